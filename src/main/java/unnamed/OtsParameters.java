package unnamed;

/** An LM-OTS parameter set: hash size n, Winternitz bits w, chain count p, checksum shift ls, digest. */
public final class OtsParameters {
    public final int digestSize;
    public final int winternitzBits;
    public final int chainCount;
    /**
     * The left shift applied to the checksum before it is split into w-bit digits.
     */
    public final int checksumShift;
    public final DigestAlgorithm digestAlgorithm;

    /**
     * Stored as given; nothing here checks that the values form a consistent set.
     */
    public OtsParameters(int digestSize, int winternitzBits, int chainCount, int checksumShift, DigestAlgorithm digestAlgorithm) {
        this.digestSize = digestSize;
        this.winternitzBits = winternitzBits;
        this.chainCount = chainCount;
        this.checksumShift = checksumShift;
        this.digestAlgorithm = digestAlgorithm;
    }
}
