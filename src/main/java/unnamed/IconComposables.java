package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The program's icon as its Java composables call it: changed flags and default mask first, then
 * the tint, the image, the composer, the modifier and the content description. Flags and mask
 * follow the parameter order vector, modifier, contentDescription, tint.
 */
public final class IconComposables {
    public static void icon(int changed, int defaults, long tint, ImageVector vector, Composer composer,
            Modifier modifier, String contentDescription) {
        // Reorders to the Kotlin parameter order; changed and defaults keep their bits for vector,
        // modifier, contentDescription, tint in that order.
        IconComposablesKt.VectorIcon(vector, modifier, contentDescription, tint, composer, changed, defaults);
    }
}
