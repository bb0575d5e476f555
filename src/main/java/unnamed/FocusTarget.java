package unnamed;

import androidx.compose.ui.Modifier;

/** A focus target node (Compose's FocusTargetNode): whether it can take focus, and its layout node. */
public class FocusTarget extends Modifier.Node {
    /**
     * Starts true, so a new target can take focus until this is cleared.
     */
    public boolean focusable = true;
    public LayoutNode layoutNode;
}
