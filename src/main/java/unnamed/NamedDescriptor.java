package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Named;

/** kotlin-reflect's Named (a descriptor with a Name) under the called name. */
public interface NamedDescriptor extends Named {
}
