/*
 * Wraps a reflective Field in FieldAccessor, always passing true as its second argument.
 */
package unnamed;

import java.lang.reflect.Field;

public final class AccessibleField extends FieldAccessor {
    public AccessibleField(Field field) {
        super(field, true);
    }
}
