package unnamed;

/** A read is in progress. */
public final class ProgressPending extends ProgressValue {
    public ProgressPending(int sequence) {
        // The sequence of the read that is under way.
        super(sequence);
    }
}
