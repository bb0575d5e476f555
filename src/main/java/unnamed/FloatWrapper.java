package unnamed;

/** A one-float animation vector (Compose's AnimationVector1D). */
public final class FloatWrapper {
    public final float value;

    public FloatWrapper(float value) {
        this.value = value;
    }
}
