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
  /**
   * Builds the type a star projection of this parameter stands for: its first upper bound,
   * substituted against the owner's own type parameters. Only class and type alias owners are
   * supported; any other owner throws.
   */
  public static final KotlinType createStarProjection(TypeParameterDescriptor typeParameterDescriptor) {
    DeclarationDescriptor ownerDescriptor = typeParameterDescriptor.getContainingDeclaration();
    if (ownerDescriptor instanceof ClassDescriptor) {
      List<TypeParameterDescriptor> ownerTypeParams = ((ClassDescriptor) ownerDescriptor).getTypeConstructor().getParameters();
      // Pre-sizes the list to the parameter count; 10 is used only when the size cannot be known
      // in advance.
      ArrayList ownerTypeConstructors = new ArrayList(CollectionsKt.collectionSizeOrDefault(ownerTypeParams, 10));
      for (TypeParameterDescriptor ownerDescriptor2 : ownerTypeParams) {
        ownerTypeConstructors.add(ownerDescriptor2.getTypeConstructor());
      }
      List upperBounds = typeParameterDescriptor.getUpperBounds();
      KotlinBuiltIns builtIns = DescriptorUtils.getContainingModule(typeParameterDescriptor).getBuiltIns();
      TypeSubstitutionList substitution = new TypeSubstitutionList(ownerTypeConstructors);
      // Only the first upper bound is used, and first() throws if the list is empty. A null result
      // means substitution produced no type.
      KotlinType starProjectionType = TypeSubstitutor.create(substitution).substitute((KotlinType) CollectionsKt.first(upperBounds), Variance.OUT_VARIANCE);
      if (starProjectionType == null) {
        // substitution failed: fall back to the default upper bound
        return builtIns.getDefaultBound();
      }
      return starProjectionType;
    }
    // Same steps as the class branch, except that the parameters come from the alias declaration
    // instead of a type constructor.
    if ((ownerDescriptor instanceof TypeAliasDescriptor)) {
      List<TypeParameterDescriptor> ownerTypeParams2 = ((TypeAliasDescriptor) ownerDescriptor).getDeclaredTypeParameters();
      ArrayList ownerTypeConstructors2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(ownerTypeParams2, 10));
      for (TypeParameterDescriptor ownerDescriptor3 : ownerTypeParams2) {
        ownerTypeConstructors2.add(ownerDescriptor3.getTypeConstructor());
      }
      List upperBounds2 = typeParameterDescriptor.getUpperBounds();
      KotlinBuiltIns builtIns2 = DescriptorUtils.getContainingModule(typeParameterDescriptor).getBuiltIns();
      TypeSubstitutionList substitution2 = new TypeSubstitutionList(ownerTypeConstructors2);
      KotlinType starProjectionType2 = TypeSubstitutor.create(substitution2).substitute((KotlinType) CollectionsKt.first(upperBounds2), Variance.OUT_VARIANCE);
      if (starProjectionType2 == null) {
        return builtIns2.getDefaultBound();
      }
      return starProjectionType2;
    }
    throw new IllegalArgumentException("Unsupported descriptor type to build star projection type based on type parameters of it");
  }
}
