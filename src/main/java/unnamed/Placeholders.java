package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/** A placeholder where a field has no actions. The flags come in the caller's order. */
public final class Placeholders {
    /**
     * The caller's changed and defaults flags are not passed on; 0 is passed instead.
     */
    public static void placeholder(Modifier modifier, ComposableLambda content, int changed, Composer composer, int defaults) { BasicPieces.placeholder(modifier, content, composer, 0); }
}
