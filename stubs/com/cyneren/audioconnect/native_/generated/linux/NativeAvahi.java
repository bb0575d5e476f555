package com.cyneren.audioconnect.native_.generated.linux;

import com.cyneren.audioconnect.native_.generated.common.MdnsStandIn;
import com.cyneren.audioconnect.native_.generated.common.NativeUnit;

import java.io.UncheckedIOException;

import javax.jmdns.JmDNS;

import com.snapchat.djinni.Outcome;


/**
 * Stand-in for the program's native Avahi binding (not served by a registry): the Avahi client is a
 * jmdns responder. {@link #start} runs the client's loop on the calling thread, as the binding
 * does, until the callback says it can't continue.
 */
public final class NativeAvahi {
    private JmDNS jmdns;

    private NativeAvahi() {
    }

    public static NativeAvahi create() {
        return new NativeAvahi();
    }

    /** Connects, then polls every {@code pollTimeoutMs} until {@code callback.canContinue()} is false. */
    public Outcome<NativeUnit, NativeAvahiError> start(NativeAvahiStartCallback callback, int pollTimeoutMs) {
        callback.onClientConnecting();
        try {
            if (jmdns == null) jmdns = MdnsStandIn.open();
        } catch (UncheckedIOException e) {
            callback.onClientFailure(NativeAvahiError.FAILURE);
            return Outcome.fromError(NativeAvahiError.FAILURE);
        }
        callback.onClientSuccess();
        callback.onServerRunning();
        try {
            while (callback.canContinue()) Thread.sleep(pollTimeoutMs);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // The client disconnects when its loop ends, and the daemon withdraws its groups' entries.
        MdnsStandIn.close(jmdns);
        jmdns = null;
        return Outcome.fromResult(new NativeUnit());
    }

    /** A new entry group of the client; null before the client is connected. */
    public NativeAvahiGroup createGroup() {
        return jmdns == null ? null : new NativeAvahiGroup(jmdns);
    }
}
