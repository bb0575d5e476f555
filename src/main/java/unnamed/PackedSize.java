package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;

// Width in the high 32 bits, height in the low 32 bits, both as float bits.
public final class PackedSize {

    /**
     * Raw packed bits. Equality and hashing use these bits directly.
     */
    public final long packedSize;
    public final long packedValue;

    // Smaller of the two dimensions, sign bits ignored.
    public static final float minDimension(long packed) {
        // If either half is NaN, Math.min returns NaN.
        return Math.min(Float.intBitsToFloat((int) (packed >> 32 & 0x7fffffffL)), Float.intBitsToFloat((int) (packed & 0x7fffffffL)));
    }

    public static String packedSizeToString(long packed) {
        // Both halves hold NaN.
        if (packed == 9205357640488583168L) {
            return "Size.Unspecified";
        }
        return "Size(" + GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (packed >> 32)), 1) + ", " + GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (4294967295L & packed)), 1) + ')';
    }

    public static int hashOf(long packed) {
        return Long.hashCode(packed);
    }

    public PackedSize(long packed) {
        packedSize = packed;
        packedValue = packed;
    }

    /**
     * Compares raw bits, so 0.0 and -0.0 differ, and identical NaN patterns are equal.
     */
    public static final boolean areEqual(long packed, long other) {
        return packed == other;
    }

    public static boolean sameSize(long packed, long other) {
        return areEqual(packed, other);
    }

    @Override
    public final String toString() {
        return packedSizeToString(packedSize);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedSize);
    }

    @Override
    public final boolean equals(Object obj) {
        long packedSize = this.packedSize;
        if (!(obj instanceof PackedSize)) {
            return false;
        }
        return packedSize == ((PackedSize) obj).packedSize;
    }
}
