/*
 * Takes a StateStore in its constructor but keeps no reference to it.
 */
package unnamed;

public final class NoOpStoreHolder {
    public NoOpStoreHolder(StateStore store) {
    }
}
