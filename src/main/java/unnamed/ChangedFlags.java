package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Changed flags handed to a composable that restarts itself.
 */
public final class ChangedFlags {
    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
