/*
 * Calls System.lineSeparator() once at class initialization, discarding its result, and exposes a
 * mutable static int.
 */
package unnamed;

public abstract class LineSeparatorHolder {
    public static int state;

    static {
        System.lineSeparator();
    }
}
