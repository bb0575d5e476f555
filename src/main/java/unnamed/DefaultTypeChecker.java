package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker;

/** kotlin-reflect's default type checker. */
public final class DefaultTypeChecker implements TypeChecker {
    public static final DefaultTypeChecker INSTANCE = new DefaultTypeChecker();

    @Override
    public boolean isSubtype(KotlinType subtype, KotlinType supertype) {
        // The check defers to kotlin-reflect's DEFAULT checker. The instance holds no state, so
        // INSTANCE is shared.
        return KotlinTypeChecker.DEFAULT.isSubtypeOf(subtype, supertype);
    }
}
