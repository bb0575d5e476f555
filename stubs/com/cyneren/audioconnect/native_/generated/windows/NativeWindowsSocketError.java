package com.cyneren.audioconnect.native_.generated.windows;

/**
 * Stand-in for the program's native Windows sockets binding (not served by a registry; Windows
 * only, not run here): a Winsock error by its name (such as WSASYSNOTREADY).
 */
public final class NativeWindowsSocketError {
    final String name;

    public NativeWindowsSocketError(String name) {
        this.name = name;
    }

    public String name() {
        return name;
    }
}
