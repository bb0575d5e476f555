package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The empty-list placeholder as the program's Java composables call it: changed flags and
 * default mask (bit 0 modifier, bit 1 text) first, then the composer, the modifier and the text.
 */
public final class PreviewPlaceholder {
    public static void render(int changed, int defaults, Composer composer, Modifier modifier, String text) {
        // Reorders for the Kotlin function, which takes the composer, the changed flags and the
        // default mask after its own parameters.
        PreviewPlaceholderKt.EmptyListPlaceholder(modifier, text, composer, changed, defaults);
    }
}
