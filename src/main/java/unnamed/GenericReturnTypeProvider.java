/*
 * Computes, on demand, the return type of a property, then returns the property resolved in its
 * container's scope with that type. When the owner is bound and has exactly one signature, that
 * signature's return type is used. Otherwise the accessor method's generic return type is resolved
 * against a map from the method's type variables to the property's type arguments. The type, the
 * property's name and its type parameters then go to the container's scope, and the result is cast
 * to ResolvedProperty.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class GenericReturnTypeProvider implements Function0 {
    public final PropertyContainer owner;
    public final PropertyAccessor property;

    public GenericReturnTypeProvider(PropertyContainer owner, PropertyAccessor property) {
        this.owner = owner;
        this.property = property;
    }

    @Override
    public final Object invoke() {
        PropertyContainer owner = this.owner;
        PropertyAccessor property = this.property;
        ResolvedType returnType;
        // Any other state, either unbound or with zero or several signatures, falls back to
        // reflection on the accessor method.
        if (!owner.isBound() || owner.signatures.size() != 1) {
            Type genericReturnType = ((Method) property.member).getGenericReturnType();
            TypeVariable[] typeVariables = (TypeVariable[]) property.typeVariables.getValue();
            List typeArguments = (List) property.typeArguments.getValue();
            int length = typeVariables.length;
            // The capacity is the smaller of the argument count and the variable count, which
            // equals the number of pairs the loop can build.
            ArrayList mappings = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(typeArguments, 10), length));
            // pairs each type variable with the type argument at the same position
            int i = 0;
            for (Object typeArgument : typeArguments) {
                // Extra arguments past the last variable are dropped, and extra variables get no
                // mapping. Example: 2 variables and 3 arguments give 2 pairs.
                if (i >= length) {
                    break;
                }
                mappings.add(new TypeMapping(typeVariables[i], typeArgument));
                i++;
            }
            returnType = TypeResolver.resolve(genericReturnType, TypeMappings.toMap(mappings), 0, TypeResolver.declaringScope(property.member), false, 0, 26);
        } else {
            returnType = ((CallableSignature) CollectionsKt.first(owner.signatures)).getReturnType();
        }
        PropertyContainer container = property.container;
        List typeParameters = property.getTypeParameters();
        return (ResolvedProperty) container.scopeFor(property.getName(), typeParameters).resolve(returnType, property.getName());
    }
}
