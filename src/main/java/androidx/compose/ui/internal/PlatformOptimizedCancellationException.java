package androidx.compose.ui.internal;

import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.NoStackTrace;

public abstract class PlatformOptimizedCancellationException extends CancellationException {
    public PlatformOptimizedCancellationException(String message) {
        super(message);
    }

    public PlatformOptimizedCancellationException() {
        super(null);
    }

    // Compose's own subclasses (CancelTimeoutCancellationException) call the jar's default-argument
    // constructor; bit 1 of the mask means the message was left out.
    public PlatformOptimizedCancellationException(String message, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : message);
    }

    @Override
    public final Throwable fillInStackTrace() {
        // The stack trace is left empty because cancellation here is control flow, not a failure,
        // and skipping the frame walk makes throwing cheap.
        setStackTrace(NoStackTrace.EMPTY);
        return this;
    }
}
