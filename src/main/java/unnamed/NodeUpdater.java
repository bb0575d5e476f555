package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The chart's name for {@link Updater}'s node updates. */
public final class NodeUpdater {
    public static void set(Composer composer, Object value, Function2 block) {
        Updater.set(composer, value, block);
    }

    public static void init(Composer composer, Function1 block) {
        Updater.init(composer, block);
    }
}
