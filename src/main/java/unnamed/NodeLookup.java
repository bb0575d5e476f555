package unnamed;

/** Finds the layout node a modifier node is attached to. */
public final class NodeLookup {
    public static LayoutNode requireLayoutNode(FocusTarget target) {
        // A detached target fails here rather than handing null on.
        if (target.layoutNode == null) {
            throw new IllegalStateException("The node is not attached to a layout node");
        }
        return target.layoutNode;
    }
}
