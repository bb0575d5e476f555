package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/** The loading body of a screen. The flags come in the caller's order. */
public final class LoadingScreens {
    /**
     * Only the modifier is passed on; BasicPieces.loading gets 0 as its last argument.
     */
    public static void loading(Modifier modifier, int unused, Composer composer, int defaults) { BasicPieces.loading(modifier, composer, 0); }
}
