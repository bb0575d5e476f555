package unnamed;

import org.bouncycastle.math.raw.Nat;

/** BouncyCastle's Nat word-array arithmetic under the called names (length first). */
public final class LimbMath {
    public static int incrementAt(int len, int pos, int[] z) {
        return Nat.incAt(len, z, pos);
    }

    public static int decrementAt(int len, int pos, int[] z) {
        return Nat.decAt(len, z, pos);
    }

    public static int addWordTo(int len, int word, int[] z) {
        return Nat.addWordTo(len, word, z);
    }
}
