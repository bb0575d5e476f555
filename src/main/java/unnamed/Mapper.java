package unnamed;

import java.lang.reflect.Constructor;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaConstructor;

/** kotlin-reflect's mapping of a Java constructor to its ReflectJavaConstructor. */
public final class Mapper {
    public static ReflectJavaConstructor map(Constructor constructor) {
        return new ReflectJavaConstructor(constructor);
    }
}
