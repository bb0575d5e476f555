/*
 * Builds a property descriptor out of a function descriptor: modality, visibility and source come
 * from original, the name from propertyName, annotations are empty, and the fifth argument is true
 * only when initialSignatureInParent is non-null.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Named;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

public final class SyntheticFunctionDescriptor extends PropertyDescriptorBase {
    public SyntheticFunctionDescriptor(ClassDescriptor containingDeclaration, FunctionDescriptor original, FunctionDescriptor initialSignatureInParent, Named propertyName) {
        super(
                containingDeclaration,
                Annotations.Companion.getEMPTY(),
                original.getModality(),
                original.getVisibility(),
                initialSignatureInParent != null,
                propertyName.getName(),
                original.getSource(),
                null,
                1,
                false,
                null
        );
    }
}
