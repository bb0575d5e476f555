package arrow.core.raise;

final class NoTraceImpl extends RaiseCancellationException {
    public NoTraceImpl(Object raised, PRn raiseScope) {
        super(raised, raiseScope);
    }

    @Override
    public final Throwable fillInStackTrace() {
        // The raise is a non-local jump, not an error, so no frames are recorded.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
