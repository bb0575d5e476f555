package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;
import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.raw.Nat;
import org.bouncycastle.math.raw.Nat160;
import org.bouncycastle.util.Pack;
import org.bouncycastle.util.encoders.Hex;

/**
 * Curve y^2 = x^3 + 7 (a = 0, b = 7) with cofactor 1. It supports only coordinate system 2.
 */
public final class PrimeCurve
        extends FpCurveBase {
    public static final BigInteger fieldOrder = Secp160FieldElement.MODULUS;
    public static final FieldElement[] AFFINE_ZS;

    /**
     * One shared point at infinity, with null coordinates, is returned by every getInfinity call.
     */
    public final Secp160k1Point infinity =
            new Secp160k1Point(this, null, null);

    static {
        AFFINE_ZS = new FieldElement[]{new Secp160FieldElement(ECConstants.ONE)};
    }

    public PrimeCurve() {
        super(fieldOrder);

        this.coefficientA = new Secp160FieldElement(ECConstants.ZERO);
        this.coefficientB = new Secp160FieldElement(BigInteger.valueOf(7L));

        // Signum 1 makes the decoded bytes a positive value.
        this.order = new BigInteger(1, Hex.decode("0100000000000000000001B8FA16DFAB9ACA16B6B3"));
        this.cofactor = BigInteger.valueOf(1L);
        this.coordinateSystem = 2;
    }

    @Override
    public final EllipticCurve cloneCurve() {
        return new PrimeCurve();
    }

    @Override
    public final boolean isSupportedCoordinateSystem(int coord) {
        // Must agree with the coordinate system set in the constructor.
        if (coord != 2) {
            return false;
        }
        return true;
    }

    @Override
    public final BigInteger getOrder() {
        return order;
    }

    @Override
    public final int getFieldSize() {
        return fieldOrder.bitLength();
    }

    @Override
    public final FieldElement fromBigInteger(BigInteger x) {
        return new Secp160FieldElement(x);
    }

    @Override
    public final CurvePoint createPoint(FieldElement x, FieldElement y) {
        return new Secp160k1Point(this, x, y);
    }

    @Override
    public final CurvePoint createRawPoint(FieldElement x, FieldElement y,
                                           FieldElement[] zs) {
        return new Secp160k1Point(this, x, y, zs);
    }

    @Override
    public final CurvePoint getInfinity() {
        return infinity;
    }

    /**
     * Point i starts at offset 10 * i. For example, i = 2 puts x at 20 and y at 25. points must
     * hold at least length entries.
     */
    @Override
    public final PointLookupTable encodeBatch(CurvePoint[] points, int length) {
        // Each point takes 10 words: 5 for x, then 5 for y.
        int[] encoded = new int[length * 10];
        int off = 0;
        for (int i = 0; i < length; ++i) {
            CurvePoint point = points[i];
            Nat160.copy(((Secp160FieldElement) point.x).words, 0, encoded, off);
            Nat160.copy(((Secp160FieldElement) point.y).words, 0, encoded, off + 5);
            off += 10;
        }
        return new Secp160k1LookupTable(this, length, encoded);
    }

    @Override
    public final FieldElement randomElement(SecureRandom random) {
        // Five 32-bit words hold a 160-bit element, filled from 20 random bytes.
        int[] z = new int[5];
        int mask;
        do {
            byte[] data = new byte[20];
            // Draw again until the value is below the field modulus.
            do {
                random.nextBytes(data);

                Pack.littleEndianToInt(data, 0, z, 0, 5);
            }
            while (Nat.lessThan(5, z, Secp160Field.MODULUS_WORDS) == 0);

            mask = 0;

            for (int i = 0; i < 5; ++i)
                mask |= z[i];
        }
        // Draw again while the value is zero.
        while ((mask >>> 1 | mask & 1) - 1 >> 31 != 0);

        return new Secp160FieldElement(z);
    }
}
