package unnamed;

import kotlin.reflect.jvm.internal.SystemPropertiesKt;

/** kotlin-reflect's switch to its descriptor-based (K1) implementation, read once. */
public final class TypeCheckFlags {
    /**
     * Read once at class initialization; later changes to the property are not seen.
     */
    public static final boolean useReflection = SystemPropertiesKt.getUseK1Implementation();
}
