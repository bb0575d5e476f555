/*
 * Creates KType values for a classifier and its type arguments, always non-nullable and without
 * annotations. createType checks the argument count against the classifier's declared type
 * parameters, but only when the reflection flag is off. It then goes through
 * createTypeWithDefaults to createTypeImpl. That last step returns either a K1 type (flag on) or a
 * SimpleKType wrapping the annotations (flag off).
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.full.K1ImplementationKt;
import kotlin.reflect.jvm.internal.types.CapturedKTypeKt;
import kotlin.reflect.jvm.internal.types.SimpleKType;

public abstract class TypeRefFactory {

    public static KType createType(KClassifier classifier, List list, int mask) {
        // Bit 0 of mask means no list was supplied, so no type arguments are used.
        if ((mask & 1) != 0) {
            list = CollectionsKt.emptyList();
        }
        boolean nullable = false;
        List annotations = CollectionsKt.emptyList();
        if (!TypeCheckFlags.useReflection) {
            KClass descriptor;
            if (classifier instanceof KClass) {
                descriptor = (KClass) classifier;
            } else {
                descriptor = null;
            }
            List typeParameters;
            if (descriptor != null) {
                typeParameters = CapturedKTypeKt.allTypeParameters(descriptor);
            } else {
                typeParameters = null;
            }
            // A classifier that is not a KClass counts as declaring zero type parameters, so it
            // must receive an empty list.
            if (typeParameters == null) {
                typeParameters = annotations;
            }
            int declared;
            int provided;
            // For example, a class declaring 1 type parameter given 2 arguments fails with "Class
            // declares 1 type parameters, but 2 were provided."
            if ((declared = typeParameters.size()) != (provided = list.size())) {
                throw new IllegalArgumentException(new StringBuilder("Class declares ").append(declared)
                        .append(" type parameters, but ").append(provided).append(" were provided.").toString());
            }
        }
        // Mask 8 sets neither bit 1 nor bit 2, so the nullable flag and annotations pass through
        // unchanged as false and empty.
        return TypeRefFactory.createTypeWithDefaults(classifier, list, nullable, annotations, 8);
    }

    public static final KType createTypeImpl(KClassifier classifier, List list,
                                               boolean nullable, List annotations, KClass descriptor) {
        if (TypeCheckFlags.useReflection) {
            // With the reflection flag on, the K1 implementation is used and the annotations and
            // descriptor are not passed.
            return K1ImplementationKt.createK1KType(classifier, list, nullable);
        }
        return new SimpleKType(classifier, list, nullable, new AnnotationList(annotations), null, false,
                false, false, descriptor, null);
    }

    public static KType createTypeWithDefaults(KClassifier classifier, List list,
                                                 boolean nullable, List annotations, int mask) {
        KClass descriptor = null;
        // Bit 1 of mask forces non-nullable and bit 2 forces empty annotations. The descriptor
        // passed on is always null.
        if ((mask & 2) != 0) {
            nullable = false;
        }
        if ((mask & 4) != 0) {
            annotations = CollectionsKt.emptyList();
        }
        return TypeRefFactory.createTypeImpl(classifier, list, nullable, annotations, descriptor);
    }
}
