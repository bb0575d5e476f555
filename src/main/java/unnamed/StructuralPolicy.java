package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import java.util.Objects;

/** Compose's structural equality policy: a state changes when its new value is not equal to the old. */
public final class StructuralPolicy implements SnapshotMutationPolicy<Object> {
    public static final StructuralPolicy INSTANCE = new StructuralPolicy();

    @Override
    public boolean equivalent(Object a, Object b) {
        // Two nulls are equivalent. Otherwise equals decides, so writing a new but equal value is
        // no change.
        return Objects.equals(a, b);
    }
}
