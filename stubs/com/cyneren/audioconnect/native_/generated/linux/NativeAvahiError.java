package com.cyneren.audioconnect.native_.generated.linux;

/**
 * Stand-in for the program's native Avahi binding (djinni enum, not served by a registry): why an
 * Avahi operation failed.
 */
public enum NativeAvahiError {
    FAILURE,
    COLLISION,
}
