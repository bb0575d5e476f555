package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * A Box around a composable slot, in the argument order its Java callers use; bit 0 of defaults
 * leaves out the modifier.
 */
public final class Containers {
    /**
     * Here changed comes before composer; the call forwards them in the order
     * BridgedComposables.Box takes.
     */
    public static void Box(Modifier modifier, Function2 content, int changed, Composer composer, int defaults) {
        BridgedComposables.Box(modifier, content, composer, changed, defaults);
    }
}
