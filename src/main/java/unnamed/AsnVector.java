package unnamed;

import org.bouncycastle.asn1.ASN1EncodableVector;

/** BouncyCastle's ASN1EncodableVector under the called name. */
public final class AsnVector extends ASN1EncodableVector {
    public AsnVector(int capacity) {
        super(capacity);
    }
}
