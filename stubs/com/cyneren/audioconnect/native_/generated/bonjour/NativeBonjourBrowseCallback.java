package com.cyneren.audioconnect.native_.generated.bonjour;

import com.cyneren.audioconnect.native_.generated.common.NativeNetworkInterfaceIdentity;

import java.util.List;

/**
 * Stand-in for the program's native Bonjour (DNS-SD) binding (not served by a registry): receives the
 * services a browse finds and loses.
 */
public abstract class NativeBonjourBrowseCallback {
    public abstract void onAdded(NativeNetworkInterfaceIdentity interfaceIdx, String serviceName, String regtype, String replyDomain);

    public abstract void onRemoved(NativeNetworkInterfaceIdentity interfaceIndex, String serviceName, String regtype, String replyDomain);

    public abstract void onBonjourError(NativeBonjourErrorCode error);

    public abstract void onValidationErrors(List<String> errors);
}
