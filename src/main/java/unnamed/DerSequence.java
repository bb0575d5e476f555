package unnamed;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DERSequence;

/** BouncyCastle's DERSequence as an AsnPrimitive. */
public final class DerSequence extends DERSequence implements AsnPrimitive {
    public DerSequence(ASN1EncodableVector vector) {
        super(vector);
    }
}
