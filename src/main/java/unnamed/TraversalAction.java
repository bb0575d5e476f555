package unnamed;

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;

/** Compose's TraverseDescendantsAction: what a descendant traversal does after a visit. */
public enum TraversalAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal;

    public TraverseDescendantsAction toCompose() {
        return TraverseDescendantsAction.valueOf(name());
    }
}
