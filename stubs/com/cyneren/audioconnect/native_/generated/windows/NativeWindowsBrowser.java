package com.cyneren.audioconnect.native_.generated.windows;

/**
 * Stand-in for the program's native Windows DNS-SD binding (not served by a registry; Windows only,
 * not run here): a browser whose events are handled on the thread that pumps them.
 */
public abstract class NativeWindowsBrowser {
    /** Handles the events that arrive within {@code timeoutMs}. */
    public abstract void processNextEvents(long timeoutMs);
}
