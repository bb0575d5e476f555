package unnamed;

import java.io.ByteArrayOutputStream;
import org.bouncycastle.crypto.Digest;

public abstract class SeedDerivation {

    public static PrivateKeyState createContext(CipherPreset preset, OtsParameters otsParameters, int leafIndex, byte[] identifier, byte[] rootSeed) {
        // A null root seed or one shorter than preset.keyBytes is rejected.
        if (rootSeed == null || rootSeed.length < preset.keyBytes) throw new IllegalArgumentException("root seed is less than " + preset.keyBytes);

        // The count passed is 2^tagBytes. For example, tagBytes 5 gives 32.
        return new PrivateKeyState(preset, otsParameters, leafIndex, identifier, 1 << preset.tagBytes, rootSeed);
    }

    public static LeafSignature deriveKeyMaterial(PrivateKeyState seed, byte[] publicKeys) {
        final int height = seed.preset.tagBytes;
        final int leaf;
        // The leaf index is read under the lock on seed.
        synchronized (seed) { leaf = seed.leafIndex; }
        final OtsPrivateKey material = seed.getCurrentOtsKey();

        final int N = 1 << height;
        // Nodes are numbered from 1 at the root, so leaves run from N to 2N - 1. For example,
        // height 3 and leaf 2 give n = 10.
        final int n = N + leaf;
        final byte[][] authenticationPath = new byte[height][];
        for (int i = 0; i < height; ++i) {
            // The sibling at level i is (n >> i) ^ 1. For n = 10 this gives 11, then 4, then 3.
            authenticationPath[i] = seed.getPathNode((n / (1 << i)) ^ 1);
        }
        final CipherPreset algoIdentifier = seed.preset;

        final OtsParameters params = material.parameters;
        final int mdsize = params.digestSize;
        final byte[] privateKey = new byte[mdsize];
        final SeedDerive digest = new SeedDerive(material.identifier, material.masterSecret,
                DigestFactory.create(mdsize, params.digestAlgorithm));
        digest.leafIndex = material.leafIndex;
        digest.chainIndex = -3;
        digest.deriveSeed(0, false, privateKey);

        final OtsParameters hashParams = material.parameters;
        final DigestAlgorithm algorithm = hashParams.digestAlgorithm;
        final Digest messageDigest = DigestFactory.create(hashParams.digestSize, algorithm);
        final byte[] identifier = material.identifier;
        messageDigest.update(identifier, 0, identifier.length);
        final int leafIndex = material.leafIndex;
        // The leaf index is written as four big-endian bytes.
        messageDigest.update((byte) (leafIndex >>> 24));
        messageDigest.update((byte) (leafIndex >>> 16));
        messageDigest.update((byte) (leafIndex >>> 8));
        messageDigest.update((byte) leafIndex);
        messageDigest.update((byte) -127);
        messageDigest.update((byte) -127);
        messageDigest.update(privateKey, 0, mdsize);
        messageDigest.update(publicKeys, 0, publicKeys.length);
        // Room for the digest plus the two checksum bytes.
        final byte[] hash = new byte[34];
        messageDigest.doFinal(hash, 0);

        final OtsParameters otsParams = material.parameters;
        final int digestSize = otsParams.digestSize;
        final int chainCount = otsParams.chainCount;
        final int logw = otsParams.winternitzBits;
        final byte[] seedVec = new byte[chainCount * digestSize];
        final Digest prf = DigestFactory.create(digestSize, otsParams.digestAlgorithm);
        final SeedDerive privhmacPRF = new SeedDerive(material.identifier, material.masterSecret,
                DigestFactory.create(material.parameters.digestSize, material.parameters.digestAlgorithm));
        privhmacPRF.leafIndex = material.leafIndex;

        int csum = 0;
        // compute checksum
        final int w = 1 << otsParams.winternitzBits;
        // The digest is split into logw-bit digits. For example, 32 bytes with logw 4 gives 64
        // digits. logw must divide 8.
        for (int i = 0; i < (digestSize * 8) / logw; i++) {
            final int p = (i * logw) / 8; // starting octet pointer
            // Digits are read from the high bits of each octet first. With logw 4, even i shifts
            // by 4 and odd i by 0.
            final int shift = (logw * (~i & ((8 / logw) - 1))); // shifting length
            // The mask keeps only logw bits inside the byte, so sign extension of hash[p] does not
            // matter.
            final int idx = (hash[p] >>> shift) & ((1 << logw) - 1);
            // Each digit adds w - 1 - digit. For example, with w = 16, a digit of 3 adds 12.
            csum += (w - 1) - idx;
        }
        csum = csum << otsParams.checksumShift;

        // the checksum goes into the two octets after the digest
        hash[digestSize] = (byte) ((csum >>> 8) & 0x00FF);
        hash[digestSize + 1] = (byte) (csum);

        final ByteArrayOutputStream message = new ByteArrayOutputStream();
        try {
            message.write(material.identifier);
        }
        catch (Exception e) { throw new RuntimeException(e.getMessage(), e); }
        final int messageLeafIndex = material.leafIndex;
        message.write((byte) (messageLeafIndex >>> 24));
        message.write((byte) (messageLeafIndex >>> 16));
        message.write((byte) (messageLeafIndex >>> 8));
        message.write((byte) (messageLeafIndex));
        // Buffer layout: identifier and leaf index fill bytes 0 to 19, the chain index sits at 20
        // to 21, the step at 22, and the value from 23. So the identifier must be 16 bytes long.
        final int bufferLength = digestSize + 23;
        while (message.size() < bufferLength)
            message.write(0);
        byte[] C;
        C = message.toByteArray();
        privhmacPRF.chainIndex = 0;
        for (int i = 0; i < chainCount; i++) {
            final short uw = (short) i;
            C[20] = (byte) (uw >>> 8);
            C[21] = (byte) (uw);

            // Writes chain i's starting value at offset 23.
            privhmacPRF.deriveSeed(23, i < (chainCount - 1), C);

            final int p = (i * logw) / 8; // starting octet pointer
            final int shift = (logw * (~i & ((8 / logw) - 1))); // shifting length
            // Digits are read from the digest plus checksum, so chainCount digits must fit within
            // the 34 bytes.
            final int idx = (hash[p] >>> shift) & ((1 << logw) - 1);

            // walk the hash chain idx steps
            for (int j = 0; j < idx; j++) {
                // The step fits one byte because j stays below w - 1 when logw is at most 8.
                C[22] = (byte) j;

                // Each step hashes the whole buffer and writes the result back at 23, so the next
                // step hashes it.
                prf.update(C, 0, bufferLength);
                prf.doFinal(C, 23);
            }

            // Chain i's final value is stored at digestSize * i.
            System.arraycopy(C, 23, seedVec, digestSize * i, digestSize);
        }

        final OtsSignature otsSignature = new OtsSignature(otsParams, privateKey, seedVec);
        final LeafSignature signaturePath = new LeafSignature(
                material.leafIndex, otsSignature, algoIdentifier, authenticationPath);
        return signaturePath;
    }
}
