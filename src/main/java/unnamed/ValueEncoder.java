package unnamed;

/** The encoder a collection serializer writes to (kotlinx.serialization's Encoder). */
public interface ValueEncoder {
    ElementEncoder beginCollection(TypeDescriptor descriptor, int size);
}
