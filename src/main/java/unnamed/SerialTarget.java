package unnamed;

/** What SerialWrapper wraps. */
public interface SerialTarget {
}
