package unnamed;

import kotlinx.serialization.KSerializer;

/** Writes the elements of a structure (kotlinx.serialization's CompositeEncoder). */
public interface ElementEncoder {
    void encodeElement(TypeDescriptor descriptor, int index, KSerializer serializer, Object value);

    void endStructure(TypeDescriptor descriptor);
}
