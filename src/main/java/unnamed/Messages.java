package unnamed;

/** Builds "prefix first middle second". */
public final class Messages {
    /**
     * For example, join(3, 7, "Page ", " of ") gives "Page 3 of 7".
     */
    public static String join(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }
}
