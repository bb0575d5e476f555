package unnamed;

public final class UnsetBoundsHolder {
    /**
     * Every coordinate is NaN, and NaN never equals itself, so test for this with a reference
     * comparison.
     */
    public static final Bounds UNSPECIFIED = new Bounds(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
}
