package unnamed;

import org.bouncycastle.math.ec.ECConstants;

/** A curve point with the group operations (BouncyCastle's ECPoint). */
public abstract class CurveBase extends CurvePoint {
    /**
     * Whether the point gets z values follows from the curve and from x.
     */
    protected CurveBase(EllipticCurve curve, FieldElement x, FieldElement y) {
        this(curve, x, y, initialZs(curve, x));
    }

    protected CurveBase(EllipticCurve curve, FieldElement x, FieldElement y, FieldElement[] zs) {
        super(curve, x, y, zs);
    }

    // An affine point of a projective curve starts with z = 1.
    private static FieldElement[] initialZs(EllipticCurve curve, FieldElement x) {
        // With no curve, the point at infinity (null x) or affine coordinates (system 0), the
        // point carries no z values.
        if (curve == null || x == null || curve.coordinateSystem == 0) {
            return new FieldElement[0];
        }
        return new FieldElement[]{curve.fromBigInteger(ECConstants.ONE)};
    }

    public abstract boolean compressionBit();

    public abstract boolean satisfiesCurveEquation();

    public abstract CurveBase add(CurveBase other);

    public abstract CurveBase negate();

    public abstract CurveBase subtract(CurveBase other);
}
