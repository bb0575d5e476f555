package unnamed;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;

/** Substitutes a star projection for each of the given type parameters' constructors. */
public final class TypeSubstitutionList extends TypeConstructorSubstitution {
    public final List typeConstructors;

    public TypeSubstitutionList(List typeConstructors) {
        this.typeConstructors = typeConstructors;
    }

    @Override
    public TypeProjection get(TypeConstructor key) {
        // Returning null leaves a constructor outside the list unsubstituted.
        if (!typeConstructors.contains(key)) {
            return null;
        }
        // Each listed constructor must be declared by a type parameter, or this cast throws
        // ClassCastException.
        return TypeUtils.makeStarProjection((TypeParameterDescriptor) key.getDeclarationDescriptor());
    }
}
