package unnamed;

import java.math.BigInteger;

/** A curve over the prime field of order q (BouncyCastle's ECCurve.AbstractFp). */
public abstract class FpCurveBase extends EllipticCurve {
    /**
     * Final and set only by the constructor; subclasses read it directly.
     */
    public final BigInteger q;

    protected FpCurveBase(BigInteger q) {
        this.q = q;
    }
}
