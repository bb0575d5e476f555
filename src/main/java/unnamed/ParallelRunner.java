/*
 * Sets the key-mapped calculation on one composer through Updater.set, then registers onForgotten
 * on a second composer through Updater.init.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ParallelRunner {
    public static void KeyedParallelRemember(int key, ComposerImpl $this$KeyedParallelRemember, Function2 calculation, ComposerImpl $this$parallelCompose, Function1 onForgotten) {
        Updater.set($this$KeyedParallelRemember, Integer.valueOf(key), calculation);
        Updater.init($this$parallelCompose, onForgotten);
    }
}
