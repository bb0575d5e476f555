/*
 * Computes the type that stands for a star projection of a type parameter. It gathers the type
 * constructors of all type parameters of the owning class or type alias and builds a substitution
 * from them. The parameter's first upper bound then goes through that substitution in out
 * variance. If substitution yields null, the module's default bound from its built-ins is
 * returned; owners of any other kind are rejected with IllegalArgumentException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class StarProjectionFactory {
  public static final KotlinType createStarProjection(TypeParameterDescriptor typeParameterDescriptor) {
    DeclarationDescriptor ownerDescriptor = typeParameterDescriptor.getContainingDeclaration();
    if (ownerDescriptor instanceof ClassDescriptor) {
      List<TypeParameterDescriptor> ownerTypeParams = ((ClassDescriptor) ownerDescriptor).getTypeConstructor().getParameters();
      // The list is presized to the parameter count, using 10 only when the size cannot be read.
      ArrayList ownerTypeConstructors = new ArrayList(CollectionsKt.collectionSizeOrDefault(ownerTypeParams, 10));
      for (TypeParameterDescriptor parameter : ownerTypeParams) {
        ownerTypeConstructors.add(parameter.getTypeConstructor());
      }
      // CollectionsKt.first throws NoSuchElementException on an empty list, so this path expects
      // at least one upper bound.
      List upperBounds = typeParameterDescriptor.getUpperBounds();
      KotlinBuiltIns builtIns = DescriptorUtils.getContainingModule(typeParameterDescriptor).getBuiltIns();
      TypeSubstitutionList substitution = new TypeSubstitutionList(ownerTypeConstructors);
      // Out variance is used because a star projection is read as producing values of the bound.
      KotlinType starProjectionType = TypeSubstitutor.create(substitution).substitute((KotlinType) CollectionsKt.first(upperBounds), Variance.OUT_VARIANCE);
      if (starProjectionType == null) {
        // substitution failed: fall back to the default upper bound
        return builtIns.getDefaultBound();
      }
      return starProjectionType;
    }
    // Type aliases list their own declared parameters, whereas classes take them from their type
    // constructor; otherwise both branches run the same steps.
    if ((ownerDescriptor instanceof TypeAliasDescriptor)) {
      List<TypeParameterDescriptor> ownerTypeParams = ((TypeAliasDescriptor) ownerDescriptor).getDeclaredTypeParameters();
      ArrayList ownerTypeConstructors = new ArrayList(CollectionsKt.collectionSizeOrDefault(ownerTypeParams, 10));
      for (TypeParameterDescriptor parameter : ownerTypeParams) {
        ownerTypeConstructors.add(parameter.getTypeConstructor());
      }
      List upperBounds = typeParameterDescriptor.getUpperBounds();
      KotlinBuiltIns builtIns = DescriptorUtils.getContainingModule(typeParameterDescriptor).getBuiltIns();
      TypeSubstitutionList substitution = new TypeSubstitutionList(ownerTypeConstructors);
      KotlinType starProjectionType = TypeSubstitutor.create(substitution).substitute((KotlinType) CollectionsKt.first(upperBounds), Variance.OUT_VARIANCE);
      if (starProjectionType == null) {
        return builtIns.getDefaultBound();
      }
      return starProjectionType;
    }
    throw new IllegalArgumentException("Unsupported descriptor type to build star projection type based on type parameters of it");
  }
}
