package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/** Sets a row node's modifier and gives the weight its child takes in the row. */
public final class RowNodes {
    /**
     * The modifier is set on the node first; the returned element carries weight and fill for the
     * row.
     */
    public static WeightElement setModifierAndWeight(Composer composer, Modifier materialized, Function2 setModifier, float weight, boolean fill) {
        Updater.set(composer, materialized, setModifier);
        return new WeightElement(weight, fill);
    }
}
