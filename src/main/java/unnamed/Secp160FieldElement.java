package unnamed;

import java.math.BigInteger;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.custom.sec.SecP160R2FieldElement;
import org.bouncycastle.math.raw.Nat160;

/**
 * An element of the secp160k1 field (p = 2^160 - 2^32 - 21389), as five 32-bit words, least
 * significant first; the arithmetic is BouncyCastle's SecP160R2FieldElement.
 */
public final class Secp160FieldElement extends FieldElement {
    public static final BigInteger MODULUS = SecP160R2FieldElement.Q;

    /**
     * Taken once from element at construction; changing this array does not change the value.
     */
    public final int[] words;
    private final ECFieldElement element;

    /**
     * x must lie in [0, p); BouncyCastle rejects other values with IllegalArgumentException.
     */
    public Secp160FieldElement(BigInteger x) {
        this(new SecP160R2FieldElement(x));
    }

    /**
     * Goes through BigInteger, so the words get the same range check.
     */
    public Secp160FieldElement(int[] words) {
        this(Nat160.toBigInteger(words));
    }

    private Secp160FieldElement(ECFieldElement element) {
        this.element = element;
        this.words = Nat160.fromBigInteger(element.toBigInteger());
    }

    /**
     * Both operands must be of this class; any other FieldElement throws ClassCastException.
     */
    static ECFieldElement of(FieldElement e) {
        return ((Secp160FieldElement) e).element;
    }

    @Override
    public BigInteger toBigInteger() {
        return element.toBigInteger();
    }

    @Override
    public FieldElement add(FieldElement other) {
        // Every operation makes a new element and recomputes its words; none changes this one.
        return new Secp160FieldElement(element.add(of(other)));
    }

    @Override
    public FieldElement multiply(FieldElement other) {
        return new Secp160FieldElement(element.multiply(of(other)));
    }

    @Override
    public FieldElement square() {
        return new Secp160FieldElement(element.square());
    }

    @Override
    public FieldElement invert() {
        return new Secp160FieldElement(element.invert());
    }

    @Override
    public boolean isOne() {
        return element.isOne();
    }

    @Override
    public boolean testBitZero() {
        return element.testBitZero();
    }
}
