package unnamed;

import java.math.BigInteger;

/** BouncyCastle's BasicAgreement over AgreementParams. */
public interface KeyAgreement {
    void init(AgreementParams params);

    int getFieldSize();

    BigInteger calculateAgreement(AgreementParams publicKey);
}
