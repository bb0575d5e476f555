package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Icons in the argument order their Java callers use. Bits 1, 2 and 3 of defaults leave out the
 * content description, the modifier and the tint (then the current content colour is used).
 */
public final class IconViews {
    public static void icon(int changed, int defaults, long tint, ImageVector imageVector, Composer composer,
            String contentDescription, Modifier modifier) {
        BridgedComposables.Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
