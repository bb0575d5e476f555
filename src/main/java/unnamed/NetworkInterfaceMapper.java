/*
 * Converts a native network interface identity into a NetworkInterfaceInfo holding its index and
 * name.
 */
package unnamed;

import com.cyneren.audioconnect.native_.generated.common.NativeNetworkInterfaceIdentity;

public abstract class NetworkInterfaceMapper {
    /**
     * Reads the identity directly, so a null argument throws.
     */
    public static final NetworkInterfaceInfo fromIdentity(NativeNetworkInterfaceIdentity nativeNetworkInterfaceIdentity) {
        return new NetworkInterfaceInfo(nativeNetworkInterfaceIdentity.getIndex(), nativeNetworkInterfaceIdentity.getName());
    }
}
