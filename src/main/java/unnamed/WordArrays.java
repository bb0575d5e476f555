package unnamed;

import org.bouncycastle.math.raw.Nat160;

/** Copies five words into an array at an offset (BouncyCastle's Nat160.copy). */
public final class WordArrays {
    public static void copy(int offset, int[] words, int[] into) {
        Nat160.copy(words, 0, into, offset);
    }
}
