package unnamed;

import androidx.compose.material.SnackbarData;
import androidx.compose.ui.Modifier;

/**
 * The program's snackbar of data. defaults marks the arguments left to their defaults (bit 2 the
 * modifier; the colour and the last slot, which this snackbar does not take).
 */
public final class AppSnackbar {
    public static void show(int changed, int defaults, long color, SnackbarData data, Composer composer, Modifier modifier,
            Object action) {
        // When bit 2 is set the modifier is left to its default and passed on as null.
        Snackbars.snackbar(data, (defaults & 2) != 0 ? null : modifier, composer, 0);
    }
}
