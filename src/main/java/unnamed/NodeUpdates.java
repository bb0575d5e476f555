package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The key hash update of an emitted node, followed by its init or reconcile block.
 */
public final class NodeUpdates {
    public static void setKeyHashAndInit(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 init) {
        Updater.set(composer, keyHash, setKeyHash);
        Updater.init(nodeComposer, init);
    }

    public static void setKeyHashAndReconcile(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 reconcile) {
        Updater.set(composer, keyHash, setKeyHash);
        Updater.reconcile(nodeComposer, reconcile);
    }
}
