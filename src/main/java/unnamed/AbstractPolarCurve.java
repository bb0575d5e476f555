/*
 * Models points on a curve of the form y^2 = x^3 + a*x + b. It adds three things to CurveBase: a
 * compression bit, a check of the curve equation that works in each supported coordinate system,
 * and subtraction built from add and negate. Both constructors only pass the coordinates, and the
 * optional extra z values, up to CurveBase.
 */
package unnamed;

public abstract class AbstractPolarCurve extends CurveBase {

    public AbstractPolarCurve(EllipticCurve curve, FieldElement x, FieldElement y) {
        super(curve, x, y);
    }

    public AbstractPolarCurve(
            EllipticCurve curve,
            FieldElement x,
            FieldElement y,
            FieldElement[] zs) {
        super(curve, x, y, zs);
    }

    @Override
    public final boolean compressionBit() {

        // The point must be normalized first, because the bit is read from the affine y. The
        // result is the lowest bit of that value.
        checkNormalized();

        return getAffineY().testBitZero();
    }

    // checks y^2 == (x^2 + a) * x + b, with a and b scaled for projective coordinates
    @Override
    public final boolean satisfiesCurveEquation() {
        FieldElement x = this.x;
        FieldElement y = this.y;
        EllipticCurve curve = this.curve;
        FieldElement a = curve.coefficientA;
        FieldElement b = curve.coefficientB;
        FieldElement lhs = y.square();
        // System 0 uses x and y as they stand, with no z scaling.
        switch (getCoordinateSystem()) {
            case 0:
                break;
            case 1: {
                FieldElement z;
                // When z is one, every scaling factor is one, so the unscaled equation already
                // applies.
                if (!(z = this.zs[0]).isOne()) {
                    FieldElement zSquared;
                    FieldElement zCubed = z.multiply(zSquared = z.square());
                    // With y^2*z on the left and a, b weighted by z^2, z^3, the check becomes
                    // y^2*z = x^3 + a*x*z^2 + b*z^3.
                    lhs = lhs.multiply(z);
                    a = a.multiply(zSquared);
                    b = b.multiply(zCubed);
                }
                break;
            }
            case 2:
            case 3:
            case 4: {
                FieldElement z;
                // Systems 2 to 4 share one weighting, in which the left side is not scaled.
                if (!(z = this.zs[0]).isOne()) {
                    FieldElement zSquared = z.square();
                    FieldElement zFourth;
                    // a is weighted by z^4 and b by z^6, so the check becomes y^2 = x^3 + a*x*z^4
                    // + b*z^6.
                    FieldElement zSixth = zSquared.multiply(zFourth = zSquared.square());
                    FieldElement scaledA = a.multiply(zFourth);
                    b = b.multiply(zSixth);
                    a = scaledA;
                }
                break;
            }
            default:
                // Any coordinate system outside 0 to 4 is rejected rather than checked.
                throw new IllegalStateException("unsupported coordinate system");
        }
        return lhs.equals(x.square().add(a).multiply(x).add(b));
    }

    @Override
    public final CurveBase subtract(CurveBase other) {
        // Subtracting the point at infinity returns this point unchanged, without negating or
        // adding.
        if (other.isInfinity()) {
            return this;
        }
        return add(other.negate());
    }
}
