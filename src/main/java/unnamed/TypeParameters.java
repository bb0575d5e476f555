package unnamed;

import java.util.List;
import kotlin.reflect.KClass;
import kotlin.reflect.jvm.internal.types.CapturedKTypeKt;

/** kotlin-reflect's allTypeParameters: a class's own type parameters and those of its outer classes. */
public final class TypeParameters {
    public static List of(KClass klass) {
        return CapturedKTypeKt.allTypeParameters(klass);
    }
}
