/*
 * ASN.1 form of GCM parameters: a DER sequence holding the nonce as an octet string and, only when
 * it differs from 12, an integer tag length. Parsing mirrors encoding, so a one-element sequence
 * gives a tag length of 12.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;

public final class GcmParameters extends ASN1Object {

    public final byte[] nonce;
    public final int tagLength;

    public static GcmParameters fromObject(Object o) {
        // Existing instances pass through, any other non-null object is parsed as a sequence, and
        // null returns null.
        if (o instanceof GcmParameters) return (GcmParameters) o;
        else if (o != null) return new GcmParameters(ASN1Sequence.getInstance(o));

        return null;
    }

    public GcmParameters(ASN1Sequence sequence) {

        this.nonce = ASN1OctetString.getInstance(sequence.getObjectAt(0)).getOctets();
        if (sequence.size() == 2) this.tagLength = ASN1Integer.getInstance(sequence.getObjectAt(1)).getValue().intValue();
        else this.tagLength = 12;
    }

    public GcmParameters(byte[] nonce, int tagLength) {
        // The nonce is cloned, so later changes to the caller's array do not reach this object.
        this.nonce = nonce.clone();
        this.tagLength = tagLength;
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector seq = new ASN1EncodableVector(2);
        seq.add(new DEROctetString(this.nonce));
        // The default of 12 is left out: tagLength 16 gives a two-element sequence, and 12 gives
        // the nonce alone.
        if (this.tagLength != 12) seq.add(new ASN1Integer(this.tagLength));

        return new DERSequence(seq);
    }
}
