package unnamed;

import org.bouncycastle.crypto.params.MQVPublicParameters;

/** BouncyCastle's MQV public parameters (static and ephemeral public keys) as AgreementParams. */
public final class MQVPublicKey implements AgreementParams {
    public final MQVPublicParameters parameters;

    public MQVPublicKey(MQVPublicParameters parameters) {
        this.parameters = parameters;
    }
}
