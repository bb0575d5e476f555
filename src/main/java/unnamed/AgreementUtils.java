package unnamed;

import org.bouncycastle.crypto.CipherParameters;

/** Checks the parameters an agreement is started with. */
public final class AgreementUtils {
    public static void validate(CipherParameters params) {
        // Only null is rejected here; the contents of the parameters are not checked.
        if (params == null) {
            throw new IllegalArgumentException("agreement parameters are null");
        }
    }
}
