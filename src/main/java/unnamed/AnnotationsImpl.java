package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

/** kotlin-reflect's empty Annotations under the called name. */
public final class AnnotationsImpl {
    public static final Annotations EMPTY = Annotations.Companion.getEMPTY();
}
