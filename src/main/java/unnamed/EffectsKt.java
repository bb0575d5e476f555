package unnamed;

import kotlin.jvm.functions.Function2;

/** Compose's LaunchedEffect as the line series calls it: the block runs while the key stays. */
public final class EffectsKt {
    public static void launchedEffect(Composer composer, Object key, Function2 block) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
