/*
 * Pairs each field kind with a default value: zero of the matching numeric type, false, an empty
 * string or ByteString, or null for ENUM and MESSAGE.
 */
package unnamed;

import com.google.protobuf.ByteString;

/** The type of a protocol message field. */
public enum FieldType {
    INT(0),
    LONG(0L),
    FLOAT(0.0F),
    DOUBLE(0.0),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);
    public final Object defaultValue;

    FieldType(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
