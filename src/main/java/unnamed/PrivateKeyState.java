package unnamed;

import org.bouncycastle.crypto.Digest;

/**
 * An LMS private key (RFC 8554): parameter sets, next leaf index q, tree identifier I, leaf count
 * and seed; it gives the current leaf's one-time key and the Merkle tree nodes T[r].
 */
public final class PrivateKeyState {
    /**
     * Tags that keep the public-key, leaf and inner-node hashes apart; prefix writes only their
     * low 16 bits.
     */
    private static final int D_PBLC = 0x8080;
    private static final int D_LEAF = 0x8282;
    private static final int D_INTR = 0x8383;

    public final CipherPreset preset;
    public final OtsParameters otsParameters;
    public int leafIndex;
    public final byte[] identifier;
    public final int maxIndex;
    public final byte[] rootSeed;

    public PrivateKeyState(CipherPreset preset, OtsParameters otsParameters, int leafIndex, byte[] identifier, int maxIndex, byte[] rootSeed) {
        this.preset = preset;
        this.otsParameters = otsParameters;
        this.leafIndex = leafIndex;
        this.identifier = identifier;
        this.maxIndex = maxIndex;
        this.rootSeed = rootSeed;
    }

    /**
     * Builds the key for leafIndex as read under this object's lock.
     */
    public synchronized OtsPrivateKey getCurrentOtsKey() {
        return new OtsPrivateKey(otsParameters, identifier, leafIndex, rootSeed);
    }

    /**
     * Writes I, then r as four big-endian bytes, then tag as two; r 5 with D_LEAF gives I 00 00 00
     * 05 82 82.
     */
    private void prefix(Digest d, int r, int tag) {
        d.update(identifier, 0, identifier.length);
        d.update((byte) (r >>> 24));
        d.update((byte) (r >>> 16));
        d.update((byte) (r >>> 8));
        d.update((byte) r);
        d.update((byte) (tag >>> 8));
        d.update((byte) tag);
    }

    // The one-time public key of leaf q: every chain value hashed to the end of its chain.
    private byte[] otsPublicKey(int q) {
        int n = otsParameters.digestSize;
        Digest chain = DigestFactory.create(n, otsParameters.digestAlgorithm);
        Digest pub = DigestFactory.create(n, otsParameters.digestAlgorithm);
        prefix(pub, q, D_PBLC);
        SeedDerive derive = new SeedDerive(identifier, rootSeed, DigestFactory.create(n, otsParameters.digestAlgorithm));
        derive.leafIndex = q;
        byte[] tmp = new byte[n];
        // Each chain runs 2^w - 1 steps; w 4 gives 15 hashes, with j from 0 to 14.
        int end = (1 << otsParameters.winternitzBits) - 1;
        for (int i = 0; i < otsParameters.chainCount; i++) {
            derive.deriveSeed(0, true, tmp);
            for (int j = 0; j < end; j++) {
                // Each step hashes I, q, the chain index i as a two-byte tag, the step j and the
                // value so far.
                prefix(chain, q, i);
                chain.update((byte) j);
                chain.update(tmp, 0, n);
                chain.doFinal(tmp, 0);
            }
            pub.update(tmp, 0, n);
        }
        byte[] k = new byte[n];
        pub.doFinal(k, 0);
        return k;
    }

    /** T[r]: a leaf (r at or above the leaf count) hashes its one-time public key, an inner node its two children. */
    public byte[] getPathNode(int r) {
        Digest h = DigestFactory.forOid(preset.keyBytes, preset.hashAlgorithm.oid);
        // Leaves are r from maxIndex to 2 * maxIndex - 1. With maxIndex 8, r 8 to 15 are leaves q
        // 0 to 7 and r 1 is the root. r must be at least 1: for 0 the left child is 0 again.
        if (r >= maxIndex) {
            prefix(h, r, D_LEAF);
            byte[] k = otsPublicKey(r - maxIndex);
            h.update(k, 0, k.length);
        } else {
            prefix(h, r, D_INTR);
            // Recomputes the whole subtree on every call, so the root costs every leaf's one-time
            // public key.
            byte[] left = getPathNode(2 * r);
            byte[] right = getPathNode(2 * r + 1);
            h.update(left, 0, left.length);
            h.update(right, 0, right.length);
        }
        byte[] t = new byte[preset.keyBytes];
        h.doFinal(t, 0);
        return t;
    }
}
