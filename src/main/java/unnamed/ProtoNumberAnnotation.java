/*
 * Annotation instance of ProtoNumber created in code, holding one field number and reporting
 * ProtoNumber as its annotation type.
 */
package unnamed;

import kotlinx.serialization.protobuf.ProtoNumber;

public final class ProtoNumberAnnotation implements ProtoNumber {
    public final int number;

    public ProtoNumberAnnotation(int number) {
        this.number = number;
    }

    @Override
    public final Class annotationType() {
        return ProtoNumber.class;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal to any ProtoNumber with the same number, not just this class.
        return other instanceof ProtoNumber ? this.number() == ((ProtoNumber)other).number() : false;
    }

    @Override
    public final int hashCode() {
        // The constant is fixed, so the hash depends only on number; equal numbers give equal
        // hashes, in line with equals.
        return 0x6a14c937 ^ Integer.hashCode(this.number);
    }

    @Override
    public final int number() {
        return this.number;
    }

    @Override
    public final String toString() {
        return "@kotlinx.serialization.protobuf.ProtoNumber(number=" + this.number + ')';
    }
}
