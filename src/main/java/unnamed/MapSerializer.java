/*
 * Serializes map-like collections with kotlinx.serialization, writing each entry as a key element
 * followed by its value element under one collection descriptor. serialize walks the entries
 * through the collectionSize and collectionIterator hooks of the class hierarchy. readElement is
 * called for each key index during decoding; it reads the value that must come right after that
 * key and stores both in the builder map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public abstract class MapSerializer extends BaseCollectionSerializer {
    public final KSerializer keySerializer;
    public final KSerializer valueSerializer;

    public MapSerializer(KSerializer keySerializer, KSerializer valueSerializer) {
        this.keySerializer = keySerializer;
        this.valueSerializer = valueSerializer;
    }

    @Override
    public final void serialize(Encoder encoder, Object collection) {
        int size = collectionSize(collection);
        SerialDescriptor descriptor = getDescriptor();
        // beginCollection receives whatever collectionSize returns, while the loop below writes
        // two elements for each entry.
        CompositeEncoder composite = encoder.beginCollection(descriptor, size);
        Iterator iterator = collectionIterator(collection);
        // keys and values take alternating element indices
        int i = 0;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Object key = entry.getKey();
            Object value = entry.getValue();
            SerialDescriptor descriptor2 = getDescriptor();
            // Example: the third entry has i = 4, so its key goes to index 4 and its value to
            // index 5.
            int valueIndex = i + 1;
            composite.encodeSerializableElement(descriptor2, i, this.keySerializer, key);
            SerialDescriptor descriptor3 = getDescriptor();
            i += 2;
            composite.encodeSerializableElement(descriptor3, valueIndex, this.valueSerializer, value);
        }
        // Closed with the same descriptor the collection was opened with.
        composite.endStructure(descriptor);
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int i, Object builder) {
        Object value;
        Map map = (Map) builder;
        Object key = decoder.decodeSerializableElement(getDescriptor(), i, this.keySerializer, null);
        // The decoder must yield the value's index next. Example: a key at 4 with the value
        // reported at 7 throws IllegalArgumentException naming both indices.
        int valueIndex = decoder.decodeElementIndex(getDescriptor());
        if (valueIndex != i + 1) {
            String message = Messages.join(i, valueIndex, "Value must follow key in a map, index for key: ", ", returned index for value: ");
            throw new IllegalArgumentException(message.toString());
        }
        // A fresh value is decoded when the key is new or the value kind is primitive. For a
        // repeated key with a non-primitive value, the stored value is passed to the decoder as
        // the previous value.
        if (!map.containsKey(key) || (this.valueSerializer.getDescriptor().getKind() instanceof PrimitiveKind)) {
            value = decoder.decodeSerializableElement(getDescriptor(), valueIndex, this.valueSerializer, null);
        } else {
            value = decoder.decodeSerializableElement(getDescriptor(), valueIndex, this.valueSerializer, MapsKt.getValue(map, key));
        }
        // put replaces any earlier entry, so for a repeated key the last decoded value is kept.
        map.put(key, value);
    }
}
