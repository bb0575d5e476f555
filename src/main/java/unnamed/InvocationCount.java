package unnamed;

/** How often a contract's lambda is called (kotlin metadata's Effect.InvocationKind), with its wire number. */
public enum InvocationCount {
    AT_MOST_ONCE(0),
    EXACTLY_ONCE(1),
    AT_LEAST_ONCE(2);

    /**
     * The wire number, not ordinal(): keep each entry's number when reordering.
     */
    public final int number;

    InvocationCount(int number) {
        this.number = number;
    }
}
