package unnamed;

import kotlinx.serialization.KSerializer;

/** Reads the elements of a structure (kotlinx.serialization's CompositeDecoder). */
public interface ElementDecoder {
    Object decodeElement(TypeDescriptor descriptor, int index, KSerializer serializer, Object previousValue);

    int decodeElementIndex(TypeDescriptor descriptor);
}
