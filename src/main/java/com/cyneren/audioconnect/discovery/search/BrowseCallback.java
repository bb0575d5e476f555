/*
 * Receives native DNS-SD browse events for one BonjourSearcher and keeps its shared state in step.
 * An added service starts a resolve and, on success, its native refs are filed in the owner's
 * refsHolder. A removed service has its key dropped from that map, its native ref holders
 * deallocated and its entry removed from the owner's searchState. Native errors are turned into
 * exceptions, and validation errors are forwarded to BonjourSearcher.reportFailure.
 */
package com.cyneren.audioconnect.discovery.search;

import com.cyneren.audioconnect.discovery.PermissionDeniedZeroconfException;
import com.cyneren.audioconnect.discovery.ZeroconfException;
import com.cyneren.audioconnect.native_.generated.bonjour.NativeBonjour;
import com.cyneren.audioconnect.native_.generated.bonjour.NativeBonjourBrowseCallback;
import com.cyneren.audioconnect.native_.generated.bonjour.NativeBonjourCppRefHolder;
import com.cyneren.audioconnect.native_.generated.bonjour.NativeBonjourCppResult;
import com.cyneren.audioconnect.native_.generated.bonjour.NativeBonjourErrorCode;
import com.cyneren.audioconnect.native_.generated.common.NativeNetworkInterfaceIdentity;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import unnamed.DeviceResult;
import unnamed.EmptyMaps;
import unnamed.ErrorResult;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.NetworkInterfaceMapper;
import unnamed.RefBundle;
import unnamed.RemovedService;
import unnamed.ResultUnwrapper;
import unnamed.SearchState;
import unnamed.ServiceIdentity;
import unnamed.ServiceKeys;
import unnamed.ServiceNames;
import unnamed.Success;

public final class BrowseCallback extends NativeBonjourBrowseCallback {
    public final BonjourSearcher owner;

    public final NativeBonjourCppRefHolder holder;

    public BrowseCallback(BonjourSearcher owner, NativeBonjourCppRefHolder holder) {
        super();
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onAdded(
            NativeNetworkInterfaceIdentity interfaceIdx,
            String serviceName,
            String regtype,
            String replyDomain
    ) {
        NativeBonjourCppRefHolder refHolder = this.holder;
        // Each resolve gets its own ResolveCallback but shares the browse ref holder and the
        // owner.
        ResolveCallback callback = new ResolveCallback(this.owner, refHolder);

        DeviceResult resolveResult;

        resolveResult = ResultUnwrapper.unwrap(
                NativeBonjour.dnsServiceResolve(refHolder, interfaceIdx, serviceName, regtype, replyDomain, callback)
        );

        // cppResult supplies both the new ref holder and the callback data holder that addRefs
        // stores.
        if (resolveResult instanceof Success) {
            Object v = ((Success) resolveResult).value;

            NativeBonjourCppResult cppResult = (NativeBonjourCppResult) v;

            // The key uses the normalized service name and a null record type, matching the key
            // onRemoved builds for the same service.
            ServiceIdentity interfaceId = NetworkInterfaceMapper.fromIdentity(interfaceIdx);

            String fullType = ServiceKeys.of(
                    ServiceNames.normalize(serviceName),
                    regtype,
                    replyDomain
            );

            this.owner.refsHolder.addRefs(
                    interfaceId,
                    fullType,
                    cppResult.getCppRefHolder(),
                    cppResult.getCppCallbackDataHolder(),
                    null
            );

            return;
        }

        // A failed resolve is only logged, so browsing continues and no refs are stored for that
        // service.
        if (resolveResult instanceof ErrorResult) {
            Object err = ((ErrorResult) resolveResult).error;

            NativeBonjourErrorCode errorCode = (NativeBonjourErrorCode) err;

            BonjourSearcher.logger.log("resolve failed with error " + errorCode, (Throwable) null);

            return;
        }

        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final void onRemoved(NativeNetworkInterfaceIdentity interfaceIndex, String serviceName, String regtype, String replyDomain) {
        ServiceIdentity interfaceId = NetworkInterfaceMapper.fromIdentity(interfaceIndex);

        String fullType = ServiceKeys.of(
                ServiceNames.normalize(serviceName),
                regtype,
                replyDomain
        );

        BonjourRefsHolder refsHolder = this.owner.refsHolder;

        String refKey = BonjourRefsHolder.buildRefKey(interfaceId, fullType, null);

        // A key that was never added gives RefBundle.EMPTY, so nothing is deallocated but the
        // search state is still updated.
        RefBundle bundle = (RefBundle) refsHolder.refs.get(refKey);
        if (bundle == null)
            bundle = RefBundle.EMPTY;

        // The map is copied, changed and then swapped in, the same replace-the-field pattern that
        // addRefs uses.
        LinkedHashMap mutableMap = new LinkedHashMap(refsHolder.refs);

        Map remaining = mutableMap;

        mutableMap.remove(refKey);

        // The result is compacted: zero entries become EmptyMaps.EMPTY and one entry becomes a
        // singleton map, e.g. removing one of two keys leaves a singleton of the other.
        int size = mutableMap.size();

        if (size != 0) {
            if (size == 1) {
                Map.Entry entry = (Map.Entry) remaining.entrySet().iterator().next();
                remaining = Collections.singletonMap(entry.getKey(), entry.getValue());
            }
        } else {
            remaining = EmptyMaps.EMPTY;
        }

        refsHolder.refs = remaining;

        // Only the ref holders are deallocated; the callback data holders in the bundle are simply
        // no longer referenced from the map.
        Iterator iterator = bundle.holders.iterator();

        while (true) {
            if (!iterator.hasNext()) {
                MutableStateFlow state = this.owner.searchState;

                // When compareAndSet fails, the loop retries from the latest value, so a
                // concurrent update to searchState is not overwritten.
                while (true) {
                    Object currentValue = state.getValue();

                    Object nextValue;
                    nextValue = ((SearchState) currentValue).remove(
                            new RemovedService(
                                    NetworkInterfaceMapper.fromIdentity(interfaceIndex),
                                    ServiceNames.normalize(serviceName)
                            )
                    );

                    if (state.compareAndSet(currentValue, nextValue)) {
                        break;
                    }
                }

                return;
            }

            Object element = iterator.next();
            NativeBonjourCppRefHolder holder = (NativeBonjourCppRefHolder) element;

            NativeBonjour.deallocateDnsSdServiceRef(holder);
        }
    }

    @Override
    public final void onBonjourError(NativeBonjourErrorCode error) {
        long errorCodeVal = error.getValue();

        // This method always throws. Code -65570, which the message labels
        // kDNSServiceErr_PolicyDenied, gets the permission-specific subclass, and every other code
        // gets a plain ZeroconfException.
        if (errorCodeVal == -65570) {
            throw new PermissionDeniedZeroconfException(
                    "Searching for other instances of AudioRelay failed: " +
                            "kDNSServiceErr_PolicyDenied (" + error.getValue() + ") "
            );
        }

        throw new ZeroconfException(
                "Searching for other instances of AudioRelay failed: (" + error.getValue() + ") "
        );
    }

    @Override
    public final void onValidationErrors(List errors) {
        // Validation errors from browsing are reported under the operation name "browse".
        BonjourSearcher.reportFailure("browse", errors);
    }
}
