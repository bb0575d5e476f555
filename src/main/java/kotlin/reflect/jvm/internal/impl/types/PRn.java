package kotlin.reflect.jvm.internal.impl.types;

/**
 * kotlin-reflect's TypeSubstitutor under the name the copies call it by: b(variance, type)
 * substitutes a type at a variance given as its ordinal plus one (3 is OUT_VARIANCE).
 */
public final class PRn {
    public final TypeSubstitutor substitutor;

    public PRn(TypeSubstitution substitution) {
        this.substitutor = TypeSubstitutor.create(substitution);
    }

    public KotlinType b(int variance, KotlinType type) {
        return substitutor.substitute(type, Variance.values()[variance - 1]);
    }
}
