package unnamed;

/** A table of points looked up by index (BouncyCastle's ECLookupTable). */
public interface PointLookupTable {
    int getSize();

    /**
     * Valid indices run from 0 to getSize() - 1.
     */
    CurvePoint lookup(int index);
}
