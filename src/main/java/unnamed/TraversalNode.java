package unnamed;

import androidx.compose.ui.node.TraversableNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each node's current value is derived from the nearest ancestor with the same key; any change is
 * pushed down to descendants.
 */
public abstract class TraversalNode extends ModifierNodeBase implements TraversableNode {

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
        // Returning false stops the walk at the first ancestor, so previous comes from the nearest
        // one; with no ancestor it stays DEFAULT.
        TraversalUtils.traverseAncestors((ModifierNode) this, (Object) "msa", (Function1<TraversableNode, Boolean>) given0 -> updatePrevious(this, given0));

        this.current = computeNext(this.previous);
        traverse();
    }

    public final void traverse() {
        TraversalUtils.traverseDescendants(this, "msa", (Function1<TraversableNode, TraversalAction>) given0 -> visitUpdate(this, given0));
    }

    public static final boolean updatePrevious(TraversalNode $element, TraversableNode given0) {
        $element.previous = ((TraversalNode) given0).current;
        return false;
    }

    public static final TraversalAction visitUpdate(TraversalNode $element, TraversableNode given0) {
        TraversalNode other = (TraversalNode) given0;

        NodeValue current;
        // Descendants whose input has not changed are not recomputed; otherwise the new value is
        // passed on and they recurse.
        if (!Intrinsics.areEqual(other.previous, current = $element.current)) {
            other.previous = current;

            other.current = other.computeNext(current);

            other.traverse();
        }
        // Skipping the subtree avoids updating nodes twice, because the child's own traverse
        // already covers them.
        return TraversalAction.SkipSubtreeAndContinueTraversal;
    }
}
