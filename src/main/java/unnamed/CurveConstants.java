package unnamed;

import java.math.BigInteger;
import org.bouncycastle.math.ec.ECConstants;

/** BouncyCastle's ECConstants under the called name. */
public final class CurveConstants {
    public static final BigInteger ZERO = ECConstants.ZERO;
    public static final BigInteger ONE = ECConstants.ONE;
}
