package unnamed;

/** Nothing read yet. */
public final class ProgressIdle extends ProgressValue {
    public static final ProgressIdle INSTANCE = new ProgressIdle();

    private ProgressIdle() {
        // -1 lies below any sequence that is zero or more.
        super(-1);
    }
}
