package unnamed;

/** DataStore's state of the stored data; sequence is the version the state was read at. */
public abstract class ProgressValue {
    /**
     * Final, so it is fixed at construction; subclasses only pass it up.
     */
    public final int sequence;

    protected ProgressValue(int sequence) {
        this.sequence = sequence;
    }
}
