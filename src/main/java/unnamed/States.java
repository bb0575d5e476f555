package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** A new mutable state, stored in the composer's current slot so it survives recomposition. */
public final class States {
    /**
     * A new state is made on every call and written into the current slot, replacing whatever that
     * slot held.
     */
    public static MutableState mutableStateOf(Object value, SnapshotMutationPolicy policy, ComposerImpl composer) {
        MutableState state = SnapshotStateKt.mutableStateOf(value, policy);
        composer.updateRememberedValue(state);
        return state;
    }
}
