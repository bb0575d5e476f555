package unnamed;

/** Which of a spring's thresholds a SpringThreshold is. */
public enum ThresholdKind {
    /**
     * Declaration order fixes ordinal(): PRIMARY is 0, SECONDARY 1.
     */
    PRIMARY,
    SECONDARY
}
