/*
 * Value pair of a client config and server features, with equals, hashCode and toString built from
 * both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LegacyServerConnectionConfig {

    public final ClientConfig clientConfig;
    public final ServerFeatures features;

    public LegacyServerConnectionConfig(ClientConfig clientConfig, ServerFeatures features) {
        this.clientConfig = clientConfig;
        this.features = features;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        return sb.append("LegacyServerConnectionConfig(clientConfig=").append(this.clientConfig).append(", features=").append(this.features).append(')').toString();
    }

    @Override
    public final int hashCode() {
        int clientConfigHash = this.clientConfig.hashCode();
        // 31 times the clientConfig hash plus the features hash. For example, hashes 2 and 5 give
        // 67.
        return this.features.hashCode() + (clientConfigHash * 31);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LegacyServerConnectionConfig)) {
            return false;
        }

        LegacyServerConnectionConfig other = (LegacyServerConnectionConfig) object;
        // clientConfig is compared null-safely, while features is compared with a direct equals
        // call on this side.
        if (!Intrinsics.areEqual(this.clientConfig, other.clientConfig)) {
            return false;
        }
        if (!this.features.equals(other.features)) {
            return false;
        }
        return true;
    }
}
