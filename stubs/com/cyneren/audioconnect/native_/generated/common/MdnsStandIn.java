package com.cyneren.audioconnect.native_.generated.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

import javax.jmdns.JmDNS;

/**
 * Part of the stand-in for the program's native mDNS library (Bonjour and Avahi bindings, not
 * served by a registry): the mDNS responder of the stand-ins is one jmdns instance on the interface
 * the system routes mDNS through (else the first that is up and can multicast, else loopback). Like the
 * system's mDNS daemon when a process ends, it withdraws what was announced when the JVM exits.
 */
public final class MdnsStandIn {
    private static JmDNS shared;
    private static int users;
    private static NetworkInterface chosen;
    private static InetAddress address;

    static {
        Runtime.getRuntime().addShutdownHook(new Thread(MdnsStandIn::closeAll, "mdns-stand-in-close"));
    }

    private MdnsStandIn() {
    }

    /** The responder on the chosen interface, opened by its first user; one per process, like the daemon. */
    public static synchronized JmDNS open() {
        try {
            if (shared == null) shared = JmDNS.create(address(), null);
            users++;
            return shared;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Closes the responder when its last user closes it. */
    public static synchronized void close(JmDNS jmdns) {
        if (jmdns != shared || --users > 0) return;
        closeAll();
    }

    /** The chosen interface as the native library names it. */
    public static NativeNetworkInterfaceIdentity identity() {
        address();
        return new NativeNetworkInterfaceIdentity(chosen == null ? 0 : chosen.getIndex(), chosen == null ? "lo" : chosen.getName());
    }

    static synchronized InetAddress address() {
        if (address != null) return address;
        // The interface the system sends mDNS on: a UDP socket "connected" to the mDNS group takes
        // its local address from the route to it (no packet is sent).
        try (DatagramSocket probe = new DatagramSocket()) {
            probe.connect(new InetSocketAddress(InetAddress.getByName("224.0.0.251"), 5353));
            InetAddress local = probe.getLocalAddress();
            NetworkInterface nif = NetworkInterface.getByInetAddress(local);
            if (nif != null && nif.isUp() && nif.supportsMulticast()) {
                chosen = nif;
                return address = local;
            }
        } catch (IOException ignored) {
        }
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback() || !nif.supportsMulticast()) continue;
                for (InetAddress a : Collections.list(nif.getInetAddresses())) {
                    if (a instanceof Inet4Address) {
                        chosen = nif;
                        return address = a;
                    }
                }
            }
            chosen = NetworkInterface.getByInetAddress(InetAddress.getLoopbackAddress());
        } catch (SocketException e) {
            throw new UncheckedIOException(e);
        }
        return address = InetAddress.getLoopbackAddress();
    }

    private static synchronized void closeAll() {
        if (shared == null) return;
        try {
            shared.close();
        } catch (IOException ignored) {
        }
        shared = null;
        users = 0;
    }
}
