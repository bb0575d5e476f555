package unnamed;

import java.math.BigInteger;

/** An element of a curve's prime field (BouncyCastle's ECFieldElement). */
public abstract class FieldElement {
    public abstract BigInteger toBigInteger();

    public abstract FieldElement add(FieldElement other);

    public abstract FieldElement multiply(FieldElement other);

    public abstract FieldElement square();

    public abstract FieldElement invert();

    public abstract boolean isOne();

    public abstract boolean testBitZero();

    @Override
    public boolean equals(Object other) {
        // Equality goes by integer value, so elements of different fields with the same value
        // compare equal.
        return other instanceof FieldElement e && toBigInteger().equals(e.toBigInteger());
    }

    @Override
    public int hashCode() {
        // Uses the same integer as equals, so equal elements hash alike.
        return toBigInteger().hashCode();
    }
}
