/*
 * Stores a clone of the given bytes, so later writes to the caller's array don't reach it, plus
 * their source.
 */
package unnamed;

public final class CopiedByteString extends ByteStringBase {
    public final byte[] bytes;
    public final ByteSource source;

    public CopiedByteString(ByteSource source, byte[] bytes) {
        super(true);
        this.bytes = bytes.clone();
        this.source = source;
    }
}
