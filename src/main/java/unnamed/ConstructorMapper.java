package unnamed;

import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function1;

public final class ConstructorMapper implements Function1 {
    /**
     * Stateless, so the single instance is shared.
     */
    public static final ConstructorMapper INSTANCE = new ConstructorMapper();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Constructor constructor = (Constructor) obj;
        // The cache is read but not used here. The mapping goes straight through Mapper.
        Cache cache = ReflectionCache.cache;
        return Mapper.map(constructor);
    }
}
