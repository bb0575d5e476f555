package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/** The digest an LM-OTS parameter set hashes with, by its object identifier. */
public final class DigestAlgorithm {
    /**
     * Compared by equals against NIST's identifiers when the digest is made.
     */
    public final ASN1ObjectIdentifier oid;

    public DigestAlgorithm(ASN1ObjectIdentifier oid) {
        this.oid = oid;
    }
}
