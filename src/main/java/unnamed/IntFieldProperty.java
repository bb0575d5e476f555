/*
 * Mutable property reference that reads and writes the value field of its receiver, which must be
 * an IntFieldHolder.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference0;

public final class IntFieldProperty extends MutablePropertyReference0 {

    public IntFieldProperty() {}

    @Override
    public final Object get() {
        return ((IntFieldHolder) receiver).value;
    }

    @Override
    public final void set(Object o) {
        ((IntFieldHolder) this.receiver).value = (Integer)o;
    }
}
