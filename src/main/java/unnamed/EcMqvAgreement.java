/*
 * Provides EC MQV key agreement through the BasicAgreement interface. init passes its parameters
 * to AgreementUtils.validate. calculateAgreement first checks the org.bouncycastle.ec.disable_mqv
 * override and throws IllegalStateException when it is set.
 */
package unnamed;

import java.math.BigInteger;
import org.bouncycastle.crypto.BasicAgreement;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.util.Properties;

public final class EcMqvAgreement implements BasicAgreement {

    @Override
    public final void init(CipherParameters ctx) {
        AgreementUtils.validate(ctx);
        throw null;
    }

    @Override
    public final int getFieldSize() {
        throw null;
    }

    @Override
    public final BigInteger calculateAgreement(CipherParameters otherPublicKey) {
        if (!Properties.isOverrideSet("org.bouncycastle.ec.disable_mqv")) {
            // The other party's parameters must be an MQVPublicKey; any other type fails this cast
            // with ClassCastException.
            MQVPublicKey other = (MQVPublicKey) otherPublicKey;
            throw null;
        } else {
            throw new IllegalStateException("ECMQV explicitly disabled");
        }
    }
}
