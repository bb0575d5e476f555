package unnamed;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.params.MQVPublicParameters;

/** BouncyCastle's MQV public parameters (static and ephemeral public keys) as CipherParameters. */
public final class MQVPublicKey implements CipherParameters {
    public final MQVPublicParameters parameters;

    /**
     * The parameters are stored as given and not checked for null.
     */
    public MQVPublicKey(MQVPublicParameters parameters) {
        this.parameters = parameters;
    }
}
