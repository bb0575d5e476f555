package unnamed;

import java.lang.reflect.Type;

/** A Type handed on to the wrapped one. */
public class TypeWrapper implements Type {
    public final Type type;

    public TypeWrapper(Type type) {
        this.type = type;
    }

    @Override
    public String getTypeName() {
        // Both the name and toString come from the wrapped type unchanged.
        return type.getTypeName();
    }

    @Override
    public String toString() {
        return type.toString();
    }
}
