package unnamed;

/** A value that may be absent: {@link Present} or {@link Absent}. */
public abstract class Option {
}
