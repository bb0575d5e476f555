package unnamed;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Sequence;

/** A BouncyCastle ASN1Sequence read by index. */
public final class AsnSequence {
    public final ASN1Sequence sequence;

    public AsnSequence(ASN1Sequence sequence) {
        this.sequence = sequence;
    }

    public static AsnSequence fromObject(Object o) {
        return new AsnSequence(ASN1Sequence.getInstance(o));
    }

    public ASN1Encodable getObjectAt(int index) {
        return sequence.getObjectAt(index);
    }

    public int size() {
        return sequence.size();
    }
}
