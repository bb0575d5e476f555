package unnamed;

import org.bouncycastle.util.Properties;

/** BouncyCastle's override check of a system property under the called name. */
public final class SystemProperties {
    public static boolean getBoolean(String name) {
        return Properties.isOverrideSet(name);
    }
}
