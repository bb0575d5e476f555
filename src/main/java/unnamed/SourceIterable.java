/*
 * Adapts a Sequence to Iterable so it can be used in for-each loops; each iterator() call asks the
 * sequence for a new iterator.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class SourceIterable implements Iterable, KMappedMarker {

    public final Sequence source;

    public SourceIterable(Sequence source) {
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return this.source.iterator();
    }
}
