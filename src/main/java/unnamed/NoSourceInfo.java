package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;

/** kotlin-reflect's SourceElement (with NO_SOURCE) under the called name. */
public interface NoSourceInfo extends SourceElement {
    SourceInfo NO_SOURCE = SourceElement.NO_SOURCE::getContainingFile;
}
