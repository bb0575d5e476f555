package unnamed;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.custom.sec.SecP160K1Curve;

/** A point of secp160k1 in Jacobian coordinates; the group operations are BouncyCastle's SecP160K1Point. */
public final class Secp160k1Point extends AbstractPolarCurve {
    private static final ECCurve BC_CURVE = new SecP160K1Curve();

    public Secp160k1Point(EllipticCurve curve, FieldElement x, FieldElement y) {
        super(curve, x, y);
    }

    public Secp160k1Point(EllipticCurve curve, FieldElement x, FieldElement y, FieldElement[] zs) {
        super(curve, x, y, zs);
    }

    private ECPoint toBouncyCastle() {
        if (isInfinity()) {
            return BC_CURVE.getInfinity();
        }
        FieldElement ax = x;
        FieldElement ay = y;
        // Normalized points are already affine and skip the inversion.
        if (!isNormalized()) {
            // Jacobian (X, Y, Z) is the affine point (X / Z^2, Y / Z^3).
            FieldElement zInv = zs[0].invert();
            // e.g. Z = 2 gives x = X / 4 and y = Y / 8; each conversion costs one inversion.
            FieldElement zInv2 = zInv.square();
            ax = x.multiply(zInv2);
            ay = y.multiply(zInv2.multiply(zInv));
        }
        return BC_CURVE.createPoint(ax.toBigInteger(), ay.toBigInteger());
    }

    private CurveBase fromBouncyCastle(ECPoint point) {
        // normalize leaves the result affine, so its coordinates can be read directly.
        ECPoint p = point.normalize();
        // Infinity has no affine coordinates, so it is handled before reading them.
        if (p.isInfinity()) {
            return (CurveBase) curve.getInfinity();
        }
        return (CurveBase) curve.createPoint(curve.fromBigInteger(p.getAffineXCoord().toBigInteger()),
                curve.fromBigInteger(p.getAffineYCoord().toBigInteger()));
    }

    @Override
    public CurveBase add(CurveBase other) {
        // other must be a Secp160k1Point; any other point throws ClassCastException.
        return fromBouncyCastle(toBouncyCastle().add(((Secp160k1Point) other).toBouncyCastle()));
    }

    @Override
    public CurveBase negate() {
        // Infinity is its own negation.
        if (isInfinity()) {
            return this;
        }
        return fromBouncyCastle(toBouncyCastle().negate());
    }
}
