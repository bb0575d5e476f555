package unnamed;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaPropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

/** kotlin-reflect's JavaPropertyDescriptor, with the member kind given by its ordinal. */
public abstract class PropertyDescriptorBase extends JavaPropertyDescriptor {
    /**
     * kind is the ordinal of CallableMemberDescriptor.Kind; a value outside its range throws
     * ArrayIndexOutOfBoundsException.
     */
    protected PropertyDescriptorBase(DeclarationDescriptor containingDeclaration, Annotations annotations, Modality modality,
            DescriptorVisibility visibility, boolean isVar, Name name, SourceElement source, PropertyDescriptor original,
            int kind, boolean isStaticFinal, Pair singleUserData) {
        // values() returns a fresh copy of the enum array, so every construction allocates one.
        super(containingDeclaration, annotations, modality, visibility, isVar, name, source, original,
                CallableMemberDescriptor.Kind.values()[kind], isStaticFinal, singleUserData);
    }
}
