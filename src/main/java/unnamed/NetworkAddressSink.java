/*
 * Flow collector that logs each received network address list and forwards it to the owner's
 * client handler. The handler's result is returned, so any suspension passes through.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NetworkAddressSink implements FlowCollector {
    public final NetworkOwner owner;

    public NetworkAddressSink(NetworkOwner networkOwner) {
        this.owner = networkOwner;
    }

    @Override // unnamed.FlowCollector
    public final Object emit(Object networkAddressList, Continuation continuation) {
        NetworkAddressList list = (NetworkAddressList) networkAddressList;
        Logger.log(LogSource.logger, "Network addresses: " + list);
        return this.owner.client.handler.handle(list, continuation);
    }
}
