package unnamed;

import org.bouncycastle.crypto.Digest;

/** RFC 8554's pseudorandom key derivation: H(I || u32(q) || u16(j) || 0xff || SEED). */
public final class SeedDerive {
    public final byte[] identifier;
    public final byte[] masterSecret;
    public final Digest digest;
    public int leafIndex;
    public int chainIndex;

    public SeedDerive(byte[] identifier, byte[] masterSecret, Digest digest) {
        this.identifier = identifier;
        this.masterSecret = masterSecret;
        this.digest = digest;
    }

    public void deriveSeed(int offset, boolean nextChain, byte[] target) {
        digest.update(identifier, 0, identifier.length);
        // q as four big-endian bytes, e.g. leafIndex 5 gives 00 00 00 05.
        digest.update((byte) (leafIndex >>> 24));
        digest.update((byte) (leafIndex >>> 16));
        digest.update((byte) (leafIndex >>> 8));
        digest.update((byte) leafIndex);
        // Only the low 16 bits of chainIndex count; 258 gives 01 02.
        digest.update((byte) (chainIndex >>> 8));
        digest.update((byte) chainIndex);
        digest.update((byte) 0xff);
        digest.update(masterSecret, 0, masterSecret.length);
        // Writes the digest's full output at offset and resets the digest for the next call.
        digest.doFinal(target, offset);
        // leafIndex never changes here; only chainIndex moves on.
        if (nextChain) {
            chainIndex++;
        }
    }
}
