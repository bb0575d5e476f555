package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

public final class SyntheticFunctionDescriptor extends PropertyDescriptorBase {
    /**
     * Property descriptor derived from a function: modality, visibility and source come from the
     * function, and the name from propertyName.
     */
    public SyntheticFunctionDescriptor(ClassDescriptor containingDeclaration, FunctionDescriptor original, FunctionDescriptor initialSignatureInParent, NamedDescriptor propertyName) {
        super(
                containingDeclaration,
                AnnotationsImpl.EMPTY,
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
