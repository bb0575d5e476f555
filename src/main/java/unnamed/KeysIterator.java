/*
 * Iterates a HashMapBuilder's keys by slot index, throwing ConcurrentModificationException as soon
 * as the map's modCount differs from expectedModCount.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class KeysIterator extends MapIteratorBase implements Iterator, KMappedMarker {
    public KeysIterator(HashMapBuilder map) {
        super(map);
    }

    @Override
    public final Object next() {
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }

        if (index >= map.length) {
            throw new NoSuchElementException();
        }

        // lastIndex keeps the slot being returned, and the key is read before initNext runs.
        index++;
        lastIndex = index - 1;

        Object key = map.keys[lastIndex];
        initNext();

        return key;
    }
}
