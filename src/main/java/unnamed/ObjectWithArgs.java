/*
 * Holds a value together with an argument array; the array is stored as given, not copied.
 */
package unnamed;

public final class ObjectWithArgs {

    public final Object value;
    public final Object[] args;

    public ObjectWithArgs(Object value, Object[] args) {
        this.value = value;
        this.args = args;
    }
}
