package unnamed;

/** The last read failed. */
public final class ProgressError extends ProgressValue {
    /**
     * Held as given; nothing here rejects a null error.
     */
    public final Throwable error;

    public ProgressError(Throwable error, int sequence) {
        super(sequence);
        this.error = error;
    }
}
