package unnamed;

/** Base of the byte strings; copied says whether the bytes are the string's own copy. */
public abstract class ByteStringBase {
    public final boolean copied;

    protected ByteStringBase(boolean copied) {
        // Fixed at construction and final, so it cannot change for this string.
        this.copied = copied;
    }
}
