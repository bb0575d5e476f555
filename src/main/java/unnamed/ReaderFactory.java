/*
 * Builds an InputReader over an InputStream by adapting the stream to a kotlinx-io source and
 * pairing it with a dispatcher.
 */
package unnamed;

import java.io.InputStream;
import kotlinx.io.JvmCoreKt;

public abstract class ReaderFactory {
    public static InputReader openReader$default(InputStream inputStream, DispatcherContext dispatcher, int i) {
        // bit 0 of the mask selects the default IO dispatcher
        if ((i & 1) != 0) {
            kotlinx.coroutines.Dispatchers dispatcherSet = kotlinx.coroutines.Dispatchers.INSTANCE;
            dispatcher = IoDispatcher.INSTANCE;
        }
        int bufferSize = BufferDefaults.SIZE;
        int poolCapacity = PoolDefaults.CAPACITY;
        // With i=1 the caller's dispatcher is replaced by IoDispatcher.INSTANCE; with i=0 it is
        // used as given.
        return new InputReader(JvmCoreKt.asSource(inputStream), dispatcher);
    }
}
