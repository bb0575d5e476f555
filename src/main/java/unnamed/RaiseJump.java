package unnamed;

import java.util.concurrent.CancellationException;

/** The jump out of a raise block: carries the raised value and the scope it was raised in (arrow's RaiseCancellationException). */
public abstract class RaiseJump extends CancellationException {
    public final Object raised;
    public final Raise raise;

    protected RaiseJump(Object raised, Raise raise) {
        // As a CancellationException it passes through coroutines as a cancellation, and
        // isRetryable reports it as not retryable.
        super("kotlin.coroutines.cancellation.CancellationException should never get swallowed. Always re-throw it if captured.");
        this.raised = raised;
        this.raise = raise;
    }
}
