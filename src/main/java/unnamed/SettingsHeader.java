package unnamed;

import androidx.compose.ui.Modifier;

/** A settings section's header as the Java composables call it: flags and mask, then the composer. */
public final class SettingsHeader {
    public static void header(int changed, int defaults, Composer composer, Modifier modifier, String text) {
        // The argument order differs from this method's: modifier and text come first, then
        // composer, and both flags are passed as 0.
        SettingsHeaderView.INSTANCE.header(modifier, text, composer, 0, 0);
    }
}
