/*
 * Function reference bound to a SupertypeChecker that compares two Kotlin types with the default
 * type checker.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class IsStrictSupertypeFunction extends FunctionReferenceImpl implements Function2 {
    public IsStrictSupertypeFunction(SupertypeChecker checker) {
        super(2, checker, SupertypeChecker.class, "isStrictSupertype", "isStrictSupertype(Lorg/jetbrains/kotlin/types/KotlinType;Lkotlin/reflect/jvm/internal/impl/types/KotlinType;)Z", 0);
    }

    @Override
    public final Object invoke(Object firstType, Object secondType) {
        KotlinType first = (KotlinType) firstType;
        KotlinType second = (KotlinType) secondType;
        ((SupertypeChecker)this.receiver).getClass();
        TypeCheckerProvider.DEFAULT.getClass();
        TypeChecker checker = DefaultTypeChecker.INSTANCE;
        // True only when first is a subtype of second and second is not a subtype of first, so
        // equal types give false; (String, Any) gives true and (Any, String) false.
        return checker.isSubtype(first, second) && !checker.isSubtype(second, first);
    }
}
