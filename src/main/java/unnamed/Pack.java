package unnamed;

/** Reads little-endian 32-bit words from bytes (BouncyCastle's Pack). */
public final class Pack {
    public static void bytesToInts(byte[] bytes, int off, int[] words, int wordOff, int count) {
        org.bouncycastle.util.Pack.littleEndianToInt(bytes, off, words, wordOff, count);
    }
}
