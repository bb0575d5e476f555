package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ArrayIterator extends MapIteratorBase implements Iterator, KMappedMarker {
    public ArrayIterator(HashMapBuilder map) {
        super(map);
    }

    @Override
    public final Object next() {
        HashMapBuilder deviceMap = map;
        // Fails fast if the map was changed after the iterator was made.
        if (deviceMap.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }

        if (index >= deviceMap.length) {
            throw new NoSuchElementException();
        }

        index++;
        // lastIndex records the position just returned, for a later remove; initNext then moves on
        // to the next slot.
        lastIndex = index - 1;

        Object key = map.keys[lastIndex];
        initNext();

        return key;
    }
}
