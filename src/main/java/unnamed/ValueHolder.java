/*
 * Immutable holder for a single HolderContent value set at construction.
 */
package unnamed;

public final class ValueHolder {
    public final HolderContent value;

    public ValueHolder(HolderContent value) {
        this.value = value;
    }
}
