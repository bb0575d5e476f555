package unnamed;

/** One tracked position and its time (Compose's DataPointAtTime). */
public final class VelocitySample {
    /**
     * Both fields are mutable, so a sample can be reused.
     */
    public long timeMillis;
    public float position;

    public VelocitySample(long timeMillis, float position) {
        this.timeMillis = timeMillis;
        this.position = position;
    }
}
