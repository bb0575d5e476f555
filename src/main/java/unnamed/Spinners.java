package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/** A progress spinner. The flags come in the caller's order. */
public final class Spinners {
    /**
     * The call underneath always gets 0 as its flags, whatever flags arrive here.
     */
    public static void spinner(int changed, int defaults, long color, SpinnerStyle style, Composer composer, Modifier modifier, String contentDescription) { BasicPieces.spinner(style, modifier, composer, 0); }
}
