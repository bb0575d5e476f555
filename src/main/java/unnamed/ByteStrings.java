package unnamed;

import com.google.protobuf.ByteString;

/** protobuf's empty ByteString under the called name. */
public final class ByteStrings {
    public static final ByteString EMPTY = ByteString.EMPTY;
}
