/*
 * Single shared instance of a SharedBase subclass that has no members of its own.
 */
package unnamed;

public final class SharedInstanceHolder extends SharedBase {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
