package unnamed;

import org.bouncycastle.crypto.CipherParameters;

/** BouncyCastle's CipherParameters under the called name. */
public interface AgreementParams extends CipherParameters {
}
