package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** The layout node type; its companion holds the node operations (ComposeUiNodeOps). */
public final class UiNode {
    /**
     * A static alias for ComposeUiNode.Companion, the same object.
     */
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
}
