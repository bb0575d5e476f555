/*
 * A corner size fixed in pixels. It ignores the shape size and density, and compares and hashes by
 * its float value.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class FixedCornerSize implements CornerSize {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override // unnamed.CornerSize
    public final float toPx(long shapeSize, Density density) {
        return this.size;
    }

    public final String toString() {
        return "CornerSize(size = " + this.size + ".px)";
    }

    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedCornerSize)) {
            return false;
        }
        float otherSize = ((FixedCornerSize) obj).size;
        // Float.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, which matches
        // Float.hashCode.
        return Float.compare(this.size, otherSize) == 0;
    }
}
