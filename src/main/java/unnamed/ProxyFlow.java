/*
 * Passes collection through to the upstream flow, wrapping the collector in a MarkedCollector tied
 * to a fresh CollectionMarker for each collect call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ProxyFlow implements Flow {
    public final Flow upstream;

    public ProxyFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        CollectionMarker marker = new CollectionMarker();
        Object result = this.upstream.collect(new MarkedCollector(marker, collector), completion);
        // On suspension the marker is handed back so the caller resumes later; otherwise
        // collection has finished and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
