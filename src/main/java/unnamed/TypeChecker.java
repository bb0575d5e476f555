package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/** Answers whether one Kotlin type is a subtype of another. */
public interface TypeChecker {
    /**
     * Order matters, subtype first; swapping the arguments asks the reverse question.
     */
    boolean isSubtype(KotlinType subtype, KotlinType supertype);
}
