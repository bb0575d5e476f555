package unnamed;

import java.lang.reflect.Type;

/** A ParameterizedTypeRef handed on to the wrapped one. */
public final class ParameterizedTypeWrapper extends TypeWrapper implements ParameterizedTypeRef {
    public final ParameterizedTypeRef parameterized;

    public ParameterizedTypeWrapper(ParameterizedTypeRef type) {
        super(type);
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
        return parameterized.getOwnerType();
    }
}
