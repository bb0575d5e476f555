package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The key hash update of an emitted node, followed by its init or reconcile block.
 */
public final class NodeUpdates {
    public static void setKeyHashAndInit(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 init) {
        // The key hash is always set first, then the init block is applied.
        Updater.set(composer, keyHash, setKeyHash);
        Updater.init(nodeComposer, init);
    }

    public static void setKeyHashAndReconcile(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 reconcile) {
        // Same order as setKeyHashAndInit, with reconcile in place of init.
        Updater.set(composer, keyHash, setKeyHash);
        Updater.reconcile(nodeComposer, reconcile);
    }

    /**
     * Sets the modifier of the row node just emitted, then returns the weight modifier of its next
     * child: weight (positive) shares of the row's leftover width, filling them when fill is set.
     */
    public static Modifier setModifierThenWeight(androidx.compose.runtime.Composer composer, Modifier modifier, Function2 setModifier, float weight, boolean fill) {
        Updater.set(composer, modifier, setModifier);
        // Starts from ModifierCompanion.INSTANCE, not from the modifier just set. Compose's weight
        // requires a value greater than zero.
        return RowScopeInstance.INSTANCE.weight(ModifierCompanion.INSTANCE, weight, fill);
    }
}
