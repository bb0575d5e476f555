package androidx.compose.ui.input.pointer;

import java.util.concurrent.CancellationException;

import unnamed.NoStackTrace;

// a special cancellation exception to notify a job cancellation was caused by an input timeout
public final class PointerEventTimeoutCancellationException extends CancellationException {
    public PointerEventTimeoutCancellationException(long timeMillis) {
        super("Timed out waiting for " + timeMillis + " ms");
    }

    @Override
    public final Throwable fillInStackTrace() {
        // The stack trace is left empty because this exception only signals cancellation, so
        // capturing frames on every timeout would be wasted cost.
        setStackTrace(NoStackTrace.EMPTY);
        return this;
    }
}
