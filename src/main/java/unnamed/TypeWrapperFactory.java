/*
 * Wraps a reflection Type. It returns null for null, a ParameterizedTypeWrapper for parameterized
 * types, and a TypeWrapper for every other type.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypeWrapperFactory {
    public static final Type wrap(Type type) {
        if (type == null) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            return new ParameterizedTypeWrapper((ParameterizedType) type);
        }
        return new TypeWrapper(type);
    }
}
