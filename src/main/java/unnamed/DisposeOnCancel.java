/*
 * Job listener that disposes its DisposableHandle when notified of completion, and reports false
 * from invokesOnCancel.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class DisposeOnCancel extends JobListener {
    public final DisposableHandle handle;

    public DisposeOnCancel(DisposableHandle handle) {
        this.handle = handle;
    }

    @Override
    public final void onCompletion(Throwable cause) {
        this.handle.dispose();
    }

    @Override
    public final boolean invokesOnCancel() {
        return false;
    }
}
