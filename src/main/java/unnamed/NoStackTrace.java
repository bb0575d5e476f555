package unnamed;

/** The empty stack trace that cheap control-flow exceptions set instead of walking the frames. */
public final class NoStackTrace {
    /**
     * Zero length, so one instance can be shared by every exception.
     */
    public static final StackTraceElement[] EMPTY = new StackTraceElement[0];
}
