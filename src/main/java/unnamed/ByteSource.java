package unnamed;

/** Where a byte string's bytes came from. */
public interface ByteSource {
}
