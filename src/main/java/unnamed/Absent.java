package unnamed;

/**
 * The private constructor keeps ABSENT the only instance.
 */
public final class Absent extends Option {
    public static final Absent ABSENT = new Absent();

    private Absent() {
    }
}
