package unnamed;

/** A spring: its damping ratio, and two small settings kept as given. */
public final class SpringSpec {
    public final double dampingRatio;
    public final int mode;
    public final int flags;

    /**
     * All three values are stored as given. No range is checked here.
     */
    public SpringSpec(double dampingRatio, int mode, int flags) {
        this.dampingRatio = dampingRatio;
        this.mode = mode;
        this.flags = flags;
    }
}
