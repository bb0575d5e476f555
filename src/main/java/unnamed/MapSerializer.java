package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlinx.serialization.KSerializer;

/**
 * Serializes a map as a flat collection of key, value, key, value elements.
 */
public abstract class MapSerializer extends BaseCollectionSerializer {
    public final KSerializer keySerializer;
    public final KSerializer valueSerializer;

    public MapSerializer(KSerializer keySerializer, KSerializer valueSerializer) {
        this.keySerializer = keySerializer;
        this.valueSerializer = valueSerializer;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object collection) {
        int size = collectionSize(collection);
        TypeDescriptor descriptor = getDescriptor();
        ElementEncoder composite = encoder.beginCollection(descriptor, size);
        Iterator iterator = collectionIterator(collection);
        // keys and values take alternating element indices
        int i = 0;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Object key = entry.getKey();
            Object value = entry.getValue();
            TypeDescriptor descriptor2 = getDescriptor();
            int i2 = i + 1;
            composite.encodeElement(descriptor2, i, this.keySerializer, key);
            TypeDescriptor descriptor3 = getDescriptor();
            i += 2;
            composite.encodeElement(descriptor3, i2, this.valueSerializer, value);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final void readElement(ElementDecoder decoder, int i, Object builder) {
        Object value;
        Map map = (Map) builder;
        Object key = decoder.decodeElement(getDescriptor(), i, this.keySerializer, null);
        int valueIndex = decoder.decodeElementIndex(getDescriptor());
        // The value must come straight after its key; any other index is rejected with an
        // IllegalArgumentException.
        if (valueIndex != i + 1) {
            String str = Messages.join(i, valueIndex, "Value must follow key in a map, index for key: ", ", returned index for value: ");
            throw new IllegalArgumentException(str.toString());
        }
        // For a repeated key with a non-scalar value, the decode is given the existing value so it
        // can merge into it; scalars are simply overwritten.
        if (!map.containsKey(key) || (this.valueSerializer.getDescriptor().getKind() instanceof ScalarKind)) {
            value = decoder.decodeElement(getDescriptor(), valueIndex, this.valueSerializer, null);
        } else {
            value = decoder.decodeElement(getDescriptor(), valueIndex, this.valueSerializer, MapsKt.getValue(map, key));
        }
        map.put(key, value);
    }
}
