package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * kotlinx.serialization's AbstractCollectionSerializer for maps: reads elements into a builder
 * and writes the collection's entries.
 */
public abstract class BaseCollectionSerializer {
    public abstract SerialDescriptor getDescriptor();

    public abstract void serialize(Encoder encoder, Object collection);

    public abstract void readElement(CompositeDecoder decoder, int index, Object builder);

    /**
     * The collection must be a Map. Anything else fails with ClassCastException.
     */
    public int collectionSize(Object collection) {
        return ((Map) collection).size();
    }

    public Iterator collectionIterator(Object collection) {
        // Yields Map.Entry items, so each element written is a key and value pair.
        return ((Map) collection).entrySet().iterator();
    }
}
