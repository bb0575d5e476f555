/*
 * Modifier nodes sharing the traverse key msa that pass a value down the tree. Each node takes its
 * previous value from the nearest such ancestor, computes its current value from it with
 * computeNext, and pushes the result to its keyed descendants.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import androidx.compose.ui.node.TraversableNodeKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class TraversalNode extends Modifier.Node implements TraversableNode {

    public NodeValue current;
    public NodeValue previous;

    public TraversalNode(NodeValue current) {
        this.current = current;
        this.previous = NodeValue.DEFAULT;
    }

    @Override
    public final Object getTraverseKey() { return "msa"; }

    public abstract NodeValue computeNext(NodeValue previous);

    @Override
    public final void onAttach() {
        // Returning false from updatePrevious stops after the nearest keyed ancestor; when there
        // is none, previous stays NodeValue.DEFAULT.
        TraversableNodeKt.traverseAncestors(this, "msa", ancestor -> updatePrevious(this, ancestor));

        this.current = computeNext(this.previous);
        traverse();
    }

    public final void traverse() {
        TraversableNodeKt.traverseDescendants(this, "msa", descendant -> visitUpdate(this, descendant));
    }

    public static final boolean updatePrevious(TraversalNode node, TraversableNode ancestor) {
        node.previous = ((TraversalNode) ancestor).current;
        return false;
    }

    public static final TraverseDescendantsAction visitUpdate(TraversalNode node, TraversableNode descendant) {
        TraversalNode other = (TraversalNode) descendant;

        NodeValue current;
        // A descendant whose previous already equals this node's current is left alone, which ends
        // the recursion down that branch.
        if (!Intrinsics.areEqual(other.previous, current = node.current)) {
            other.previous = current;

            other.current = other.computeNext(current);

            other.traverse();
        }
        // Deeper keyed nodes are skipped here and reached through other.traverse instead.
        return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
    }
}
