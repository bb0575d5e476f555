package unnamed;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;

/** BouncyCastle's ASN1Object, built through toAsnPrimitive. */
public abstract class AsnObject extends ASN1Object {
    public abstract AsnPrimitive toAsnPrimitive();

    @Override
    public ASN1Primitive toASN1Primitive() {
        return (ASN1Primitive) toAsnPrimitive();
    }
}
