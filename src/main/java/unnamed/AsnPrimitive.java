package unnamed;

/** An ASN.1 primitive made by AsnObject.toAsnPrimitive (a BouncyCastle ASN1Primitive). */
public interface AsnPrimitive {
}
