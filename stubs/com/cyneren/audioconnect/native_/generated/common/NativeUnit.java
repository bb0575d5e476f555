package com.cyneren.audioconnect.native_.generated.common;

/**
 * Stand-in for the program's native library (djinni record, not served by a registry): the empty
 * value of an operation that succeeds without a result.
 */
public final class NativeUnit {
    public NativeUnit() {
    }
}
