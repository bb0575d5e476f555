package unnamed;

/**
 * A point of a curve (BouncyCastle's ECPoint): x and y, and in projective coordinates the z
 * values; null coordinates are the point at infinity.
 */
public abstract class CurvePoint {
    public final EllipticCurve curve;
    public final FieldElement x;
    public final FieldElement y;
    /**
     * This is empty for affine points and for the point at infinity.
     */
    public final FieldElement[] zs;

    protected CurvePoint(EllipticCurve curve, FieldElement x, FieldElement y, FieldElement[] zs) {
        this.curve = curve;
        this.x = x;
        this.y = y;
        this.zs = zs;
    }

    public final boolean isInfinity() {
        // Either coordinate being null makes the point the point at infinity.
        return x == null || y == null;
    }

    public final int getCoordinateSystem() {
        return curve == null ? 0 : curve.coordinateSystem;
    }

    public final boolean isNormalized() {
        // The point is normal when it is affine, at infinity, has no z, or its first z is one.
        return getCoordinateSystem() == 0 || isInfinity() || zs.length == 0 || zs[0].isOne();
    }

    public final void checkNormalized() {
        if (!isNormalized()) {
            throw new IllegalStateException("point not in normal form");
        }
    }

    /**
     * y is only the affine y once the point is normalized; otherwise this throws
     * IllegalStateException.
     */
    public final FieldElement getAffineY() {
        checkNormalized();
        return y;
    }
}
