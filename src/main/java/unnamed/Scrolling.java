package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;

/**
 * Scroll state and the vertical scroll modifier, in the argument order the program's composables
 * call them.
 */
public final class Scrolling {
    /** The remembered scroll state, starting at {@code initial} px. */
    public static ScrollState rememberScrollState(int initial, int changed, int defaults, Composer composer) {
        // Kotlin's order puts the composer ahead of the changed and default flags.
        return ScrollKt.rememberScrollState(initial, composer, changed, defaults);
    }

    /**
     * A null fling behaviour keeps the default fling; scrolling is never reversed.
     */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }
}
