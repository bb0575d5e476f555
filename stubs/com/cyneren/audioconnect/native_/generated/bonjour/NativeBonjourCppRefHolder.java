package com.cyneren.audioconnect.native_.generated.bonjour;

import javax.jmdns.JmDNS;

/**
 * Stand-in for the program's native Bonjour (DNS-SD) binding (not served by a registry): holds one
 * DNS-SD operation (a DNSServiceRef); freeing it ends the operation.
 */
public final class NativeBonjourCppRefHolder {
    final JmDNS jmdns;
    final Runnable release;

    NativeBonjourCppRefHolder(JmDNS jmdns, Runnable release) {
        this.jmdns = jmdns;
        this.release = release;
    }
}
