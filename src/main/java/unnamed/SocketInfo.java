/*
 * A coroutine context element that carries a socket's addresses: an optional initial address, the
 * resolved address and the local address. It answers only to the shared KEY, so get, minusKey and
 * fold treat it as a one-element context, while plus hands combining to ContextCombiner. The
 * addresses list is built once in the constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.functions.Function2;

public final class SocketInfo implements ContextElement {
    public static final SocketInfoKey KEY = new SocketInfoKey();
    public final NetworkAddress initialAddress;
    public final NetworkAddress resolvedAddress;
    public final NetworkAddress localAddress;
    public final ArrayList addresses;

    public SocketInfo(NetworkAddress initialAddress, NetworkAddress resolvedAddress, NetworkAddress localAddress) {
        this.initialAddress = initialAddress;
        this.resolvedAddress = resolvedAddress;
        this.localAddress = localAddress;
        // With initial A and resolved B the list is [A, B]; with no initial address it is just
        // [B].
        this.addresses = initialAddress != null ? ArrayListFactory.of(initialAddress, new NetworkAddress[]{resolvedAddress}) : ArrayListFactory.of(resolvedAddress, new NetworkAddress[0]);
    }

    @Override
    public final ContextKey getKey() {
        return KEY;
    }

    @Override
    public final ContextElement get(ContextKey key) {
        // Keys are compared by identity, so only the KEY instance itself matches.
        if (KEY != key) {
            return null;
        }
        return this;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // The operation runs once, with this as the only element.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        // Removing this element's own key leaves the empty context; any other key leaves this
        // element in place.
        return KEY != key ? this : EmptyContext.INSTANCE;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ContextCombiner.combine(this, context);
    }

    @Override
    public final String toString() {
        return "SocketInfo(initialAddress=" + this.initialAddress + ", resolvedAddress=" + this.resolvedAddress + ", localAddress=" + this.localAddress + ")";
    }

    @Override
    public final int hashCode() {
        NetworkAddress address = this.initialAddress;
        // initialAddress may be null and then counts as 0, but resolved and local are dereferenced
        // directly. For example, hashes 1, 2 and 3 give 3 + (2 + 1*31)*31 = 1026.
        return this.localAddress.hashCode() + ((this.resolvedAddress.hashCode() + ((address == null ? 0 : address.hashCode()) * 31)) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SocketInfo) {
            SocketInfo socketInfo = (SocketInfo) obj;
            // initial and resolved are compared null-safely; localAddress uses equals on this
            // side, so it must be non-null here.
            if (Objects.equals(this.initialAddress, socketInfo.initialAddress) && Objects.equals(this.resolvedAddress, socketInfo.resolvedAddress) && this.localAddress.equals(socketInfo.localAddress)) {
                return true;
            }
        }
        return false;
    }
}
