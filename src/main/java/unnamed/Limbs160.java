package unnamed;

import org.bouncycastle.math.raw.Nat160;

/** BouncyCastle's Nat160 (five 32-bit limbs) under the called names. */
public final class Limbs160 {
    public static boolean isAtLeast(int[] x, int[] y) {
        return Nat160.gte(x, y);
    }

    public static void square(int[] x, int[] zz) {
        Nat160.square(x, zz);
    }

    public static int subtract(int[] x, int[] y, int[] z) {
        return Nat160.sub(x, y, z);
    }
}
