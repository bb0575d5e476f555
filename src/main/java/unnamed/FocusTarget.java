package unnamed;

/** A focus target node (Compose's FocusTargetNode): whether it can take focus, and its layout node. */
public class FocusTarget extends ModifierNode {
    public boolean focusable = true;
    public LayoutNode layoutNode;
}
