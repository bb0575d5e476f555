package unnamed;

import org.bouncycastle.asn1.DEROctetString;

/** BouncyCastle's DEROctetString under the called name. */
public final class DerOctetString extends DEROctetString {
    public DerOctetString(byte[] octets) {
        super(octets);
    }
}
