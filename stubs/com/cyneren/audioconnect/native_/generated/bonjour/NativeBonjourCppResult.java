package com.cyneren.audioconnect.native_.generated.bonjour;

/**
 * Stand-in for the program's native Bonjour (DNS-SD) binding (not served by a registry): the
 * operation a call started and the data of its callback.
 */
public final class NativeBonjourCppResult {
    final NativeBonjourCppRefHolder cppRefHolder;
    final NativeBonjourCppCallbackDataHolder cppCallbackDataHolder;

    public NativeBonjourCppResult(NativeBonjourCppRefHolder cppRefHolder, NativeBonjourCppCallbackDataHolder cppCallbackDataHolder) {
        this.cppRefHolder = cppRefHolder;
        this.cppCallbackDataHolder = cppCallbackDataHolder;
    }

    public NativeBonjourCppRefHolder getCppRefHolder() {
        return cppRefHolder;
    }

    public NativeBonjourCppCallbackDataHolder getCppCallbackDataHolder() {
        return cppCallbackDataHolder;
    }
}
