package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * The weight of a row or column child (RowScope.weight): with fill set, the child takes its share
 * of the space its siblings leave free.
 */
public final class WeightElement extends ModifierWrapper {
    public WeightElement(float weight, boolean fill) {
        // Wraps Compose's own element, so layout handles it as RowScope.weight would.
        super(new LayoutWeightElement(weight, fill));
    }
}
