package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

/** Compose's ModifierNodeElement: a modifier that creates its node once and updates it after. */
public abstract class Modifier2 extends ModifierNodeElement<ModifierNode> {
}
