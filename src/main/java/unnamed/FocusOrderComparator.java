/*
 * Orders focus targets so that focusable ones come first. Two focusable targets are ordered by
 * their layout nodes' positions in the tree. The comparator builds each node's ancestor path from
 * the root, walks both paths until they differ, and compares the head order of the first differing
 * nodes. Two non-focusable targets compare as equal.
 */
package unnamed;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class FocusOrderComparator implements Comparator {

    public static final FocusOrderComparator INSTANCE = new FocusOrderComparator();

    private final int compare(FocusTarget first, FocusTarget second) {
        if ((FocusTargets.isFocusable(first)) && (FocusTargets.isFocusable(second))) {
            LayoutNode firstNode = NodeLookup.requireLayoutNode(first);
            LayoutNode secondNode = NodeLookup.requireLayoutNode(second);

            // Targets on the same layout node are tied.
            if (Intrinsics.areEqual(firstNode, secondNode)) {
                return 0;
            }
            // ancestor chains, root first
            Object[] firstPath = new LayoutNode[16];
            int firstSize = 0;
            for (; firstNode != null; firstNode = firstNode.parent()) {
                int insertAt = 0;
                int needed = firstSize + 1;
                if (firstPath.length < needed) {
                    int length;
                    Object[] grown = new Object[Math.max(needed, (length = firstPath.length) * 2)];
                    System.arraycopy(firstPath, 0, grown, 0, length);
                    firstPath = grown;
                }
                if (firstSize != 0) {
                    System.arraycopy(firstPath, insertAt, firstPath, insertAt + 1, firstSize - insertAt);
                }
                // Each parent is inserted at index 0, shifting earlier entries right, so the path
                // ends up root first. For example, C with parent B and root A gives [A, B, C]. A
                // full array grows to at least double its size.
                firstPath[insertAt] = firstNode;
                firstSize++;
            }
            Object[] secondPath = new LayoutNode[16];
            int secondSize = 0;
            for (; secondNode != null; secondNode = secondNode.parent()) {
                int insertAt = 0;
                int needed = secondSize + 1;
                if (secondPath.length < needed) {
                    int length;
                    Object[] grown = new Object[Math.max(needed, (length = secondPath.length) * 2)];
                    System.arraycopy(secondPath, 0, grown, 0, length);
                    secondPath = grown;
                }
                if (secondSize != 0) {
                    System.arraycopy(secondPath, insertAt, secondPath, insertAt + 1, secondSize - insertAt);
                }
                secondPath[insertAt] = secondNode;
                secondSize++;
            }
            int index = 0;
            // i is the last index both paths share.
            int i = Math.min(firstSize - 1, secondSize - 1);
            if (i >= 0) {
                while (true) {
                    if (!Intrinsics.areEqual(firstPath[index], secondPath[index])) {
                        // The first difference is between two children of one common parent, or
                        // between two roots at index 0. Their head order decides the result.
                        return Intrinsics.compare(((LayoutNode) firstPath[index]).nodes.head.order,
                                ((LayoutNode) secondPath[index]).nodes.head.order);
                    }
                    if (index == i) {
                        break;
                    }
                    index++;
                }
            }

            // This is reached when one path is a prefix of the other, meaning one node is an
            // ancestor of the other.
            throw new IllegalStateException(String.valueOf("Could not find a common ancestor between the two FocusModifiers."));
        } else if (FocusTargets.isFocusable(first)) {
            return -1;
        } else if (FocusTargets.isFocusable(second)) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public final int compare(Object left, Object right) {
        return compare((FocusTarget) left, (FocusTarget) right);
    }
}
