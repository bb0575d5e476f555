package unnamed;

/** A node of the layout tree (Compose's LayoutNode): its parent and its chain of modifier nodes. */
public final class LayoutNode {
    public final LayoutNode parentNode;
    public final NodeChain nodes;

    /**
     * Neither argument is checked, so a null parent or chain is stored as given.
     */
    public LayoutNode(LayoutNode parentNode, NodeChain nodes) {
        this.parentNode = parentNode;
        this.nodes = nodes;
    }

    /**
     * This returns the same object as parentNode.
     */
    public LayoutNode parent() {
        return parentNode;
    }
}
