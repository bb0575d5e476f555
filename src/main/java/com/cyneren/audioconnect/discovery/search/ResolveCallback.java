package com.cyneren.audioconnect.discovery.search;

import com.cyneren.audioconnect.native_.generated.bonjour.NativeBonjourCppRefHolder;
import com.cyneren.audioconnect.native_.generated.bonjour.NativeBonjourErrorCode;
import com.cyneren.audioconnect.native_.generated.bonjour.NativeBonjourResolveCallback;
import com.cyneren.audioconnect.native_.generated.common.NativeNetworkInterfaceIdentity;

import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.DeviceIdentity;
import unnamed.NetworkInterfaceMapper;
import unnamed.RemovedService;
import unnamed.SearchState;
import unnamed.ServiceNames;
import unnamed.TxtAttributes;
import unnamed.VersionedEntry;

/**
 * Puts each resolved service into the search state, under the key onRemoved takes it out by.
 */
public final class ResolveCallback extends NativeBonjourResolveCallback {
    public final BonjourSearcher owner;

    public final NativeBonjourCppRefHolder holder;

    public ResolveCallback(BonjourSearcher owner, NativeBonjourCppRefHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onResolved(NativeNetworkInterfaceIdentity interfaceIdx, String serviceName, String hostTarget, int port, Map<String, String> txtRecord) {
        // The normalized name goes into both the removal key and the DeviceIdentity, so the two
        // agree.
        String name = ServiceNames.normalize(serviceName);
        RemovedService key = new RemovedService(NetworkInterfaceMapper.fromIdentity(interfaceIdx), name);
        // The id is null when the TXT record has none. The address joins host and port, e.g.
        // "box.local" and 7000 give "box.local:7000".
        VersionedEntry entry = new VersionedEntry(new DeviceIdentity(txtRecord.get("id"), name), hostTarget + ":" + port, new TxtAttributes(txtRecord));
        MutableStateFlow state = this.owner.searchState;
        // Retries when another update changed the state between the read and the compareAndSet, so
        // no concurrent add is lost.
        while (true) {
            Object currentValue = state.getValue();
            if (state.compareAndSet(currentValue, ((SearchState) currentValue).add(key, entry))) return;
        }
    }

    @Override
    public void onBonjourError(NativeBonjourErrorCode error) {
        // Errors are only logged. The search state is left unchanged.
        BonjourSearcher.logger.log("resolve failed with error " + error, (Throwable) null);
    }

    @Override
    public void onValidationErrors(List<String> errors) {
        BonjourSearcher.reportFailure("resolve", errors);
    }
}
