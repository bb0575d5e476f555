package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;

/** An elliptic curve over a field (BouncyCastle's ECCurve): coefficients, order, cofactor and coordinate system. */
public abstract class EllipticCurve {
    public FieldElement coefficientA;
    public FieldElement coefficientB;
    public BigInteger order;
    public BigInteger cofactor;
    public int coordinateSystem;

    public abstract EllipticCurve cloneCurve();

    public abstract boolean isSupportedCoordinateSystem(int coord);

    public abstract BigInteger getOrder();

    public abstract int getFieldSize();

    public abstract FieldElement fromBigInteger(BigInteger x);

    public abstract CurvePoint createPoint(FieldElement x, FieldElement y);

    /**
     * The zs array holds the extra coordinates that coordinateSystem calls for; their count
     * depends on that system.
     */
    public abstract CurvePoint createRawPoint(FieldElement x, FieldElement y, FieldElement[] zs);

    /**
     * The identity of the point group: adding it to a point gives that point back.
     */
    public abstract CurvePoint getInfinity();

    public abstract PointLookupTable encodeBatch(CurvePoint[] points, int length);

    public abstract FieldElement randomElement(SecureRandom random);
}
