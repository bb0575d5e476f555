package unnamed;

/**
 * Disposes the handle once the job completes; because it is not invoked on cancel, it waits for
 * completion.
 */
public final class DisposeOnCancel extends JobListener {
    public final DisposableResource handle;

    public DisposeOnCancel(DisposableResource handle) {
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
