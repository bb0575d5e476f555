package unnamed;

import org.bouncycastle.math.raw.Nat160;

/** The secp160k1 field modulus as five words. */
public final class Secp160Field {
    /**
     * Five 32-bit words, least significant first, computed once when the class loads.
     */
    public static final int[] MODULUS_WORDS = Nat160.fromBigInteger(Secp160FieldElement.MODULUS);
}
