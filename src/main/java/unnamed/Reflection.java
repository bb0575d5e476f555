package unnamed;

import kotlin.reflect.KClass;

/**
 * Hands out the Kotlin class of a Java class.
 */
public final class Reflection {
    public static final Reflection factory = new Reflection();

    public KClass getKotlinClass(Class jClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass);
    }
}
