package unnamed;

/** The kind of a contract effect (kotlin metadata's Effect.EffectType), with its wire number. */
public enum EffectKind {
    RETURNS_CONSTANT(0),
    CALLS(1),
    RETURNS_NOT_NULL(2),
    RETURNS_RESULT_OF(3);

    /**
     * The number written on the wire; for each constant it equals the ordinal.
     */
    public final int number;

    EffectKind(int number) {
        this.number = number;
    }
}
