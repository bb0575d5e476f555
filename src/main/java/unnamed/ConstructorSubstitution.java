package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;

/** kotlin-reflect's TypeConstructorSubstitution, looked up by TypeConstructorInfo. */
public abstract class ConstructorSubstitution extends TypeConstructorSubstitution {
    public abstract TypeProjectionInfo get(TypeConstructorInfo key);

    @Override
    public TypeProjection get(TypeConstructor key) {
        return key instanceof TypeConstructorInfo info ? get(info) : null;
    }

    public abstract boolean approximatesCapturedTypes();

    @Override
    public boolean approximateCapturedTypes() {
        return approximatesCapturedTypes();
    }
}
