package com.cyneren.audioconnect.native_.generated.bonjour;

import com.cyneren.audioconnect.native_.generated.common.MdnsStandIn;
import com.cyneren.audioconnect.native_.generated.common.NativeNetworkInterfaceIdentity;

import java.net.InetAddress;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceInfo;
import javax.jmdns.ServiceListener;

import com.snapchat.djinni.Outcome;


/**
 * Stand-in for the program's native Bonjour (DNS-SD) binding (not served by a registry): browse and
 * resolve go to jmdns. A connection is a jmdns responder of its own; each operation is a listener
 * on it, ended by freeing its ref.
 */
public final class NativeBonjour {
    private NativeBonjour() {
    }

    /** DNSServiceCreateConnection: the connection the operations of a search share. */
    public static NativeBonjourCppRefHolder createConnection() {
        JmDNS jmdns = MdnsStandIn.open();
        return new NativeBonjourCppRefHolder(jmdns, () -> MdnsStandIn.close(jmdns));
    }

    /** DNSServiceBrowse of {@code regtype} in the local domain, on every interface. */
    public static Outcome<NativeBonjourCppResult, NativeBonjourErrorCode> dnsServiceBrowse(NativeBonjourCppRefHolder connection, String regtype, NativeBonjourBrowseCallback callback, NativeNetworkInterfaceIdentity interfaceIdentity) {
        JmDNS jmdns = connection.jmdns;
        String type = regtype + ".local.";
        NativeNetworkInterfaceIdentity identity = interfaceIdentity != null ? interfaceIdentity : MdnsStandIn.identity();
        ServiceListener listener = new ServiceListener() {
            @Override
            public void serviceAdded(ServiceEvent event) {
                callback.onAdded(identity, event.getName(), regtype + ".", "local.");
            }

            @Override
            public void serviceRemoved(ServiceEvent event) {
                callback.onRemoved(identity, event.getName(), regtype + ".", "local.");
            }

            @Override
            public void serviceResolved(ServiceEvent event) {
            }
        };
        jmdns.addServiceListener(type, listener);
        // This stub always returns a result. The native DNSServiceBrowse can instead return an
        // error code, for instance when the service daemon is not running.
        return Outcome.fromResult(new NativeBonjourCppResult(
                new NativeBonjourCppRefHolder(jmdns, () -> jmdns.removeServiceListener(type, listener)),
                new NativeBonjourCppCallbackDataHolder(callback)));
    }

    /** DNSServiceResolve: reports the host, port and TXT record of the service, and their updates. */
    public static Outcome<NativeBonjourCppResult, NativeBonjourErrorCode> dnsServiceResolve(NativeBonjourCppRefHolder connection, NativeNetworkInterfaceIdentity interfaceIdentity, String serviceName, String regtype, String replyDomain, NativeBonjourResolveCallback callback) {
        JmDNS jmdns = connection.jmdns;
        String type = regtype + replyDomain;
        ServiceListener listener = new ServiceListener() {
            @Override
            public void serviceAdded(ServiceEvent event) {
            }

            @Override
            public void serviceRemoved(ServiceEvent event) {
            }

            @Override
            public void serviceResolved(ServiceEvent event) {
                ServiceInfo info = event.getInfo();
                // Reported once a non-empty TXT record is known with the SRV, as DNS-SD does.
                if (!event.getName().equals(serviceName) || info.getTextBytes().length <= 1) return;
                Map<String, String> txt = new LinkedHashMap<>();
                for (String key : Collections.list(info.getPropertyNames())) txt.put(key, info.getPropertyString(key));
                InetAddress[] addresses = info.getInetAddresses();
                String host = addresses.length > 0 ? addresses[0].getHostAddress() : info.getServer();
                callback.onResolved(interfaceIdentity, serviceName, host, info.getPort(), txt);
            }
        };
        jmdns.addServiceListener(type, listener);
        jmdns.requestServiceInfo(type, serviceName);
        return Outcome.fromResult(new NativeBonjourCppResult(
                new NativeBonjourCppRefHolder(jmdns, () -> jmdns.removeServiceListener(type, listener)),
                new NativeBonjourCppCallbackDataHolder(callback)));
    }

    /** DNSServiceRefDeallocate: ends the operation. */
    public static void deallocateDnsSdServiceRef(NativeBonjourCppRefHolder holder) {
        holder.release.run();
    }
}
