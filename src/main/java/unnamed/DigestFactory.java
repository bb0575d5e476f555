package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.Xof;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.digests.SHAKEDigest;

/** Makes the LMS digests (BouncyCastle's SHA-256 or SHAKE256), cut to the given output size. */
public final class DigestFactory {
    public static Digest create(int size, DigestAlgorithm algorithm) {
        return forOid(size, algorithm.oid);
    }

    /**
     * Only SHA-256 and SHAKE256 are known; any other identifier throws IllegalArgumentException.
     */
    public static Digest forOid(int size, ASN1ObjectIdentifier oid) {
        Digest digest;
        if (oid.equals(NISTObjectIdentifiers.id_sha256)) {
            digest = new SHA256Digest();
        } else if (oid.equals(NISTObjectIdentifiers.id_shake256_len)) {
            digest = new SHAKEDigest(256);
        } else {
            throw new IllegalArgumentException("unknown LMS digest " + oid);
        }
        // For SHA-256 the size must be at most 32 bytes. Worked: size 24 keeps the first 24 bytes.
        return new Truncated(digest, size);
    }

    /** A digest whose output is the first size bytes of the wrapped one's. */
    private static final class Truncated implements Digest {
        private final Digest digest;
        private final int size;

        Truncated(Digest digest, int size) {
            this.digest = digest;
            this.size = size;
        }

        /**
         * Worked: SHA-256 cut to 24 bytes is named "SHA-256/192".
         */
        @Override public String getAlgorithmName() { return digest.getAlgorithmName() + "/" + size * 8; }
        @Override public int getDigestSize() { return size; }
        @Override public void update(byte in) { digest.update(in); }
        @Override public void update(byte[] in, int off, int len) { digest.update(in, off, len); }
        @Override public void reset() { digest.reset(); }

        @Override
        public int doFinal(byte[] out, int off) {
            if (digest instanceof Xof xof) {
                // An XOF squeezes exactly size bytes, so any size works here.
                return xof.doFinal(out, off, size);
            }
            // A size above the wrapped digest's output makes arraycopy throw
            // IndexOutOfBoundsException.
            byte[] full = new byte[digest.getDigestSize()];
            digest.doFinal(full, 0);
            System.arraycopy(full, 0, out, off, size);
            return size;
        }
    }
}
