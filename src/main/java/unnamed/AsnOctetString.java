package unnamed;

import org.bouncycastle.asn1.ASN1OctetString;

/** The octets of a BouncyCastle ASN1OctetString. */
public final class AsnOctetString {
    public final byte[] octets;

    public AsnOctetString(byte[] octets) {
        this.octets = octets;
    }

    public static AsnOctetString fromObject(Object o) {
        return new AsnOctetString(ASN1OctetString.getInstance(o).getOctets());
    }
}
