package androidx.compose.ui.internal;

import java.util.concurrent.CancellationException;

import unnamed.NoStackTrace;

public abstract class PlatformOptimizedCancellationException extends CancellationException {
    public PlatformOptimizedCancellationException(String message) {
        super(message);
    }

    public PlatformOptimizedCancellationException() {
        super(null);
    }

    @Override
    public final Throwable fillInStackTrace() {
        // The stack trace is left empty because cancellation here is control flow, not a failure,
        // and skipping the frame walk makes throwing cheap.
        setStackTrace(NoStackTrace.EMPTY);
        return this;
    }
}
