package unnamed;

import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;

/** The two LMS digests: SHA-256 (A) and SHAKE256 (B). */
public final class HashAlgorithms {
    public static final HashAlgorithm HASH_A = new HashAlgorithm(NISTObjectIdentifiers.id_sha256);
    /**
     * id_shake256_len is the SHAKE256 identifier whose output length is a parameter.
     */
    public static final HashAlgorithm HASH_B = new HashAlgorithm(NISTObjectIdentifiers.id_shake256_len);
}
