package unnamed;

import java.lang.reflect.Field;

/** Reads a field by reflection; requiresInstance says whether a receiver is passed (kotlin-reflect's field getter). */
public abstract class FieldAccessor {
    public final Field field;
    public final boolean requiresInstance;

    protected FieldAccessor(Field field, boolean requiresInstance) {
        this.field = field;
        this.requiresInstance = requiresInstance;
    }

    public Object call(Object[] args) throws IllegalAccessException {
        // A static field is read with a null receiver; otherwise args[0] is the receiver, so args
        // must not be empty.
        return field.get(requiresInstance ? args[0] : null);
    }
}
