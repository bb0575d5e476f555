package unnamed;

/** The velocity strategies as their values: 1 is Lsq2, 2 is Impulse; indexOf gives the ordinal. */
public final class VelocityStrategy {
    public static boolean matches(int strategy, int other) {
        return strategy == other;
    }

    public static int indexOf(int strategy) {
        // Values start at 1, so Lsq2 gives ordinal 0, Impulse 1.
        return strategy - 1;
    }
}
