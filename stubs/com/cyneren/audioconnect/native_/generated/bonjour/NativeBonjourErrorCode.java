package com.cyneren.audioconnect.native_.generated.bonjour;

/**
 * Stand-in for the program's native Bonjour (DNS-SD) binding (not served by a registry): a DNS-SD
 * error code (kDNSServiceErr_*).
 */
public final class NativeBonjourErrorCode {
    /** kDNSServiceErr_Unknown. */
    public static final long UNKNOWN = -65537;

    final long value;

    public NativeBonjourErrorCode(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "NativeBonjourErrorCode{value=" + value + "}";
    }
}
