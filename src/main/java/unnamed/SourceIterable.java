package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Each call to iterator delegates to the source, so the iteration is only as repeatable as the
 * source.
 */
public final class SourceIterable implements Iterable, KMappedMarker {

    public final IterableSource source;

    public SourceIterable(IterableSource source) {
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return this.source.iterator();
    }
}
