package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collection;

/** A type's annotations, copied from the given list. */
public final class AnnotationList extends ArrayList<Annotation> {
    /**
     * A null collection throws NullPointerException, and later changes to the source do not show
     * here.
     */
    public AnnotationList(Collection<? extends Annotation> annotations) {
        super(annotations);
    }
}
