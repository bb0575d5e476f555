package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

/** kotlin-reflect's Visibility (name, isPublicAPI) under the called name. */
public abstract class VisibilityKind extends Visibility {
    protected VisibilityKind(String name, boolean isPublicAPI) {
        super(name, isPublicAPI);
    }
}
