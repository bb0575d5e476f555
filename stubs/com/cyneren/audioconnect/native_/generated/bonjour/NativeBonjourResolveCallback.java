package com.cyneren.audioconnect.native_.generated.bonjour;

import com.cyneren.audioconnect.native_.generated.common.NativeNetworkInterfaceIdentity;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the program's native Bonjour (DNS-SD) binding (not served by a registry): receives the
 * host, port and TXT record of a resolved service.
 */
public abstract class NativeBonjourResolveCallback {
    public abstract void onResolved(NativeNetworkInterfaceIdentity interfaceIdx, String serviceName, String hostTarget, int port, Map<String, String> txtRecord);

    public abstract void onBonjourError(NativeBonjourErrorCode error);

    public abstract void onValidationErrors(List<String> errors);
}
