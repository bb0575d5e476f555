package com.cyneren.audioconnect.native_.generated.bonjour;

/**
 * Stand-in for the program's native Bonjour (DNS-SD) binding (not served by a registry): keeps the
 * callback of an operation reachable while the operation runs.
 */
public final class NativeBonjourCppCallbackDataHolder {
    final Object callback;

    NativeBonjourCppCallbackDataHolder(Object callback) {
        this.callback = callback;
    }
}
