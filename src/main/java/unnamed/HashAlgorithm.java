package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/** The digest an LMS parameter set hashes with, by its object identifier. */
public final class HashAlgorithm {
    /**
     * No equals here, so two instances with one OID differ.
     */
    public final ASN1ObjectIdentifier oid;

    public HashAlgorithm(ASN1ObjectIdentifier oid) {
        this.oid = oid;
    }
}
