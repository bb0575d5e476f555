package com.cyneren.audioconnect.native_.generated.windows;

import com.cyneren.audioconnect.native_.generated.common.NativeUnit;
import com.snapchat.djinni.Outcome;

/**
 * Stand-in for the program's native Windows sockets binding (not served by a registry; Windows
 * only, not run here): WSAStartup and WSACleanup. Off Windows there is no Winsock to start.
 */
public final class NativeWindowsSockets {
    private NativeWindowsSockets() {
    }

    public static Outcome<NativeUnit, NativeWindowsSocketError> wsaStartup(int major, int minor) {
        // Fails with WSASYSNOTREADY for any version asked; WSAStartup on Windows succeeds when it
        // supports that version.
        return Outcome.fromError(new NativeWindowsSocketError("WSASYSNOTREADY"));
    }

    /** WSACleanup's result: 0 on success. */
    public static int wsaCleanup() {
        return 0;
    }
}
