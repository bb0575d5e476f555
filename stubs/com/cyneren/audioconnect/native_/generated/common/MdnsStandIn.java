package com.cyneren.audioconnect.native_.generated.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.jmdns.JmDNS;

/**
 * Part of the stand-in for the program's native mDNS library (Bonjour and Avahi bindings, not
 * served by a registry): the mDNS responders of the stand-ins are jmdns instances on the first
 * interface that is up, not loopback and can multicast (loopback if there is none). Like the
 * system's mDNS daemon when a process ends, it withdraws what they announced when the JVM exits.
 */
public final class MdnsStandIn {
    private static final List<JmDNS> OPEN = Collections.synchronizedList(new ArrayList<>());
    private static NetworkInterface chosen;
    private static InetAddress address;

    static {
        Runtime.getRuntime().addShutdownHook(new Thread(MdnsStandIn::closeAll, "mdns-stand-in-close"));
    }

    private MdnsStandIn() {
    }

    /** A new responder on the chosen interface. */
    public static JmDNS open(String name) {
        try {
            JmDNS jmdns = JmDNS.create(address(), name);
            OPEN.add(jmdns);
            return jmdns;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void close(JmDNS jmdns) {
        OPEN.remove(jmdns);
        try {
            jmdns.close();
        } catch (IOException ignored) {
        }
    }

    /** The chosen interface as the native library names it. */
    public static NativeNetworkInterfaceIdentity identity() {
        address();
        return new NativeNetworkInterfaceIdentity(chosen == null ? 0 : chosen.getIndex(), chosen == null ? "lo" : chosen.getName());
    }

    static synchronized InetAddress address() {
        if (address != null) return address;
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

    private static void closeAll() {
        for (JmDNS jmdns : new ArrayList<>(OPEN)) close(jmdns);
    }
}
