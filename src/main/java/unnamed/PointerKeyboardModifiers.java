/*
 * Value wrapper around one packed int, with equality, hashing and text all based on that int
 * alone.
 */
package unnamed;

public final class PointerKeyboardModifiers {
    public final int packedValue;

    /**
     * Static forms of toString and hashCode that give the same results for a raw int without an
     * instance, so 5 prints as "PointerKeyboardModifiers(packedValue=5)".
     */
    public static String toStringImpl(int packedValue) {
        return "PointerKeyboardModifiers(packedValue=" + packedValue + ")";
    }

    public static int hashCodeImpl(int packedValue) {
        return Integer.hashCode(packedValue);
    }

    public PointerKeyboardModifiers(int packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        return other instanceof PointerKeyboardModifiers ? this.packedValue == ((PointerKeyboardModifiers)other).packedValue : false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return "PointerKeyboardModifiers(packedValue=" + this.packedValue + ')';
    }
}
