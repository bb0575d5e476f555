package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;

/**
 * Adds a text label to kotlin-reflect's SourceElement.
 */
public interface Labeled extends SourceElement {
   String getLabel();
}
