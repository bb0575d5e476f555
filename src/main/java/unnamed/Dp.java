/*
 * Wraps a float size in which NaN stands for unspecified, with text, hashing, equality and
 * ordering rules for that value.
 */
package unnamed;

public final class Dp implements Comparable {
    public final float value;

    /**
     * If either side is NaN the result is 0, so an unspecified value orders as equal to any value,
     * although equals still tells them apart.
     */
    public static int compareValues(float first, float second) {
        if(!Float.isNaN(first) && !Float.isNaN(second)) {
            return Float.compare(first, second);
        }
        return 0;
    }

    public static String toStringImpl(float value) {
        if(Float.isNaN(value)) {
            return "Dp.Unspecified";
        }
        // For example, 16.0f becomes "16.0.dp".
        return value + ".dp";
    }

    public static int hashCodeImpl(float value) {
        return Float.hashCode(value);
    }

    public Dp(float value) {
        this.value = value;
    }

    public static final boolean equalsImpl0(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    @Override
    public final String toString() {
        return Dp.toStringImpl(this.value);
    }

    @Override
    public final int hashCode() {
        return Dp.hashCodeImpl(this.value);
    }

    @Override
    public final boolean equals(Object other) {
        // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, in line with
        // Float.hashCode.
        return other instanceof Dp ? Float.compare(this.value, ((Dp)other).value) == 0 : false;
    }

    @Override
    public final int compareTo(Object other) {
        return Dp.compareValues(this.value, ((Dp)other).value);
    }
}
