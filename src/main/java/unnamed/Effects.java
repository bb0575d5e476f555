package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/** An effect launched once per key. The flags come in the caller's order. */
public final class Effects {
    /**
     * Reorders to the callee's order: key, effect, composer, then 0 for the flags.
     */
    public static void launchedEffect(Composer composer, Object key, Function2 effect) { BasicPieces.launchedEffect(key, (kotlin.jvm.functions.Function2) effect, composer, 0); }
}
