package unnamed;

/** The data was read at the given sequence. */
public final class ProgressCompleted extends ProgressValue {
    /**
     * Held as given; nothing here rejects a null value.
     */
    public final Object value;

    public ProgressCompleted(Object value, int sequence) {
        super(sequence);
        this.value = value;
    }
}
