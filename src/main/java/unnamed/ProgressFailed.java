package unnamed;

/** The store is closed for good. */
public final class ProgressFailed extends ProgressValue {
    public final Throwable cause;

    public ProgressFailed(Throwable cause) {
        // Integer.MAX_VALUE: no other state's sequence can be greater.
        super(Integer.MAX_VALUE);
        this.cause = cause;
    }
}
