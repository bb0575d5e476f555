package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

/** kotlin-reflect's containing-module lookup under the called name. */
public final class DescriptorUtils {
    public static ModuleDescriptor getModule(DeclarationDescriptor descriptor) {
        return kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils.getContainingModule(descriptor);
    }
}
