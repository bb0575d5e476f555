package unnamed;

import java.util.Arrays;

/** secp160k1 points stored as words: point i's x at 10 * i and its y at 10 * i + 5. */
public final class Secp160k1LookupTable implements PointLookupTable {
    public final PrimeCurve curve;
    public final int size;
    public final int[] table;

    public Secp160k1LookupTable(PrimeCurve curve, int size, int[] table) {
        this.curve = curve;
        this.size = size;
        this.table = table;
    }

    @Override
    public int getSize() {
        return size;
    }

    @Override
    public CurvePoint lookup(int index) {
        // e.g. index 3 takes x from words 30 to 34 and y from 35 to 39; the copies keep points
        // from writing into the table.
        int off = index * 10;
        return curve.createRawPoint(new Secp160FieldElement(Arrays.copyOfRange(table, off, off + 5)),
                new Secp160FieldElement(Arrays.copyOfRange(table, off + 5, off + 10)), PrimeCurve.AFFINE_ZS);
    }
}
