package arrow.core.raise;

import unnamed.RaiseJump;

// arrow's own RaiseCancellationException is sealed to arrow (private constructor), so the jump
// carries the raised value and its scope itself.
final class NoTraceImpl extends RaiseJump {
    public NoTraceImpl(Object raised, RaiseScope raiseScope) {
        super(raised, raiseScope);
    }

    @Override
    public final Throwable fillInStackTrace() {
        // The raise is a non-local jump, not an error, so no frames are recorded.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
