package unnamed;

import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaConstructor;

public final class ConstructorMapper implements Function1 {
    /**
     * Stateless, so the single instance is shared.
     */
    public static final ConstructorMapper INSTANCE = new ConstructorMapper();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        Constructor constructor = (Constructor) value;
        // The cache is read but not used here. The mapping goes straight to kotlin-reflect's ReflectJavaConstructor.
        Cache cache = ReflectionCache.cache;
        return new ReflectJavaConstructor(constructor);
    }
}
