package unnamed;

import androidx.compose.ui.Modifier;

/** A divider line as the Java composables call it: thickness, flags and colour come before the composer. */
public final class Dividers {
    public static void divider(float thickness, int changed, int defaults, long color, Composer composer, Modifier modifier) {
        // Only the modifier and composer are passed on, each flag as 0.
        DividerView.INSTANCE.divider(modifier, composer, 0, 0);
    }
}
