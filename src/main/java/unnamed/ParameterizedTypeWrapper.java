package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** A ParameterizedType handed on to the wrapped one. */
public final class ParameterizedTypeWrapper extends TypeWrapper implements ParameterizedType {
    public final ParameterizedType parameterized;

    public ParameterizedTypeWrapper(ParameterizedType type) {
        super(type);
        // Kept typed as ParameterizedType so the getters below call it without a cast.
        this.parameterized = type;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return parameterized.getActualTypeArguments();
    }

    @Override
    public Type getRawType() {
        return parameterized.getRawType();
    }

    @Override
    public Type getOwnerType() {
        // Null for a top-level type, as ParameterizedType reports.
        return parameterized.getOwnerType();
    }
}
