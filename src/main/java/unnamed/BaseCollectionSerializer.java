package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * kotlinx.serialization's AbstractCollectionSerializer for maps: reads elements into a builder
 * and writes the collection's entries.
 */
public abstract class BaseCollectionSerializer {
    public abstract TypeDescriptor getDescriptor();

    public abstract void serialize(ValueEncoder encoder, Object collection);

    public abstract void readElement(ElementDecoder decoder, int index, Object builder);

    public int collectionSize(Object collection) {
        return ((Map) collection).size();
    }

    public Iterator collectionIterator(Object collection) {
        return ((Map) collection).entrySet().iterator();
    }
}
