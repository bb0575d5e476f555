package unnamed;

/** The kind of a contract effect's condition (kotlin metadata's Effect.EffectConditionKind), with its wire number. */
public enum ConditionKind {
    CONCLUSION_CONDITION(0),
    RETURNS_CONDITION(1),
    HOLDSIN_CONDITION(2);

    /**
     * Write this number, not ordinal(); the two agree only by declaration order.
     */
    public final int number;

    ConditionKind(int number) {
        this.number = number;
    }
}
