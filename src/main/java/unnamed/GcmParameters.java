package unnamed;

/**
 * Holds the nonce and tag length; a tag length of 12 is the default and is left out of the
 * encoding.
 */
public final class GcmParameters extends AsnObject {

    public final byte[] nonce;
    public final int tagLength;

    public static GcmParameters fromObject(Object o) {
        if (o instanceof GcmParameters) return (GcmParameters) o;
        else if (o != null) return new GcmParameters(AsnSequence.fromObject(o));

        return null;
    }

    public GcmParameters(AsnSequence sequence) {

        this.nonce = AsnOctetString.fromObject((Object) sequence.getObjectAt(0)).octets;
        // A sequence with only one element carries no tag length, so the default of 12 applies.
        if (sequence.size() == 2) this.tagLength = AsnInteger.fromObject((Object) sequence.getObjectAt(1)).intValue();
        else this.tagLength = 12;
    }

    public GcmParameters(byte[] nonce, int tagLength) {
        // The nonce array is copied, so later changes to the caller's array do not affect this
        // object.
        this.nonce = nonce.clone();
        this.tagLength = tagLength;
    }

    @Override // unnamed.AsnObject
    public final AsnPrimitive toAsnPrimitive() {
        AsnVector seq = new AsnVector(2);
        seq.add(new DerOctetString(this.nonce));
        // Leaving out the default keeps the round trip stable: the parser restores 12 when the
        // field is absent.
        if (this.tagLength != 12) seq.add(new AsnInteger(this.tagLength));

        return new DerSequence(seq);
    }
}
