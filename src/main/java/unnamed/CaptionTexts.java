package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/** A caption under a field's title. The flags come in the caller's order. */
public final class CaptionTexts {
    /**
     * changed and defaults are not passed on; the caption gets 0 as its flags.
     */
    public static void caption(int changed, int defaults, Composer composer, Modifier modifier, String text) { BasicPieces.caption(modifier, text, composer, 0); }
}
