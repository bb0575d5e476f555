package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

/** Compose's ModifierNodeElement: a modifier that creates its node once and updates it after. */
public abstract class Modifier2 extends ModifierNodeElement<ModifierNode> {
    // Elements whose nodes extend ModifierNodeBase update them through update(ModifierNodeBase).
    @Override
    public void update(ModifierNode node) {
        update((ModifierNodeBase) node);
    }

    public void update(ModifierNodeBase node) {
    }
}
