package unnamed;

import java.math.BigInteger;
import org.bouncycastle.asn1.ASN1Integer;

/** BouncyCastle's ASN1Integer under the called name. */
public final class AsnInteger extends ASN1Integer {
    public AsnInteger(long value) {
        super(value);
    }

    // The value of an encoded ASN.1 INTEGER.
    public static BigInteger fromObject(Object o) {
        return ASN1Integer.getInstance(o).getValue();
    }
}
