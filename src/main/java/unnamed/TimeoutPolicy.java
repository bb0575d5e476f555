package unnamed;

/**
 * How a {@link Timeout} measures its window: from the last run it let through.
 */
public enum TimeoutPolicy {
    /**
     * The only constant: windows are measured from the last run let through.
     */
    DEFAULT,
}
