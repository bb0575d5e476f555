package unnamed;

/** A float scale factor. */
public final class FloatScale {
    /**
     * The value is not range-checked; zero and negative values are kept as given.
     */
    public final float value;

    public FloatScale(float value) {
        this.value = value;
    }
}
