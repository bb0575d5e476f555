package com.cyneren.audioconnect.native_.generated.linux;

import com.cyneren.audioconnect.native_.generated.common.NativeUnit;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceInfo;

import com.snapchat.djinni.Outcome;


/**
 * Stand-in for the program's native Avahi binding (not served by a registry): an entry group, the
 * services announced together. Cancelling it withdraws them.
 */
public final class NativeAvahiGroup {
    private final JmDNS jmdns;
    private ServiceInfo service;

    NativeAvahiGroup(JmDNS jmdns) {
        this.jmdns = jmdns;
    }

    /**
     * Adds and announces the service {@code name} of {@code type} (such as "_x._tcp") in the local
     * domain. A name another responder on the network already announces gets " (2)", " (3)", ...
     * as the system's daemon, one for all programs on the machine, would see to.
     */
    public Outcome<NativeUnit, NativeAvahiError> addService(String name, String type, int port, Map<String, String> txt) {
        Set<String> taken = new HashSet<>();
        for (ServiceInfo other : jmdns.list(type + ".local.", 1500)) taken.add(other.getName());
        String unique = name;
        for (int n = 2; taken.contains(unique); n++) unique = name + " (" + n + ")";
        ServiceInfo info = ServiceInfo.create(type + ".local.", unique, port, 0, 0, txt);
        try {
            jmdns.registerService(info);
        } catch (IOException | IllegalStateException e) {
            return Outcome.fromError(NativeAvahiError.FAILURE);
        }
        service = info;
        return Outcome.fromResult(new NativeUnit());
    }

    public void cancel() {
        ServiceInfo info = service;
        service = null;
        if (info != null) jmdns.unregisterService(info);
    }
}
