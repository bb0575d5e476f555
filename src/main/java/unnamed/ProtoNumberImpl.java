package unnamed;

import kotlinx.serialization.protobuf.ProtoNumber;

/**
 * Implements the ProtoNumber annotation with number fixed at 1. equals accepts any ProtoNumber
 * whose number matches.
 */
public final class ProtoNumberImpl implements ProtoNumber {
    @Override
    public final int number() {
        return 1;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ProtoNumber)) return false;
        if (!(number() == ((ProtoNumber) other).number())) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return (0x6a14c937 ^ Integer.hashCode(1));
    }

    @Override
    public final java.lang.String toString() {
        return "@kotlinx.serialization.protobuf.ProtoNumber(number=1)";
    }

    @Override
    public final java.lang.Class annotationType() {
        return ProtoNumber.class;
    }
}
