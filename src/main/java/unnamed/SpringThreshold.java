package unnamed;

/** A distance under which a spring counts as settled. */
public final class SpringThreshold {
    public final double value;
    public final ThresholdKind kind;

    /**
     * Stored as given: zero and negative values are not rejected.
     */
    public SpringThreshold(double value, ThresholdKind kind) {
        this.value = value;
        this.kind = kind;
    }
}
