/*
 * Collecting this flow collects upstream, passing the caller's collector through a
 * CollectorForwarder.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TypedForwardingFlow<T>(private val upstream: Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(CollectorForwarder(collector))
    }
}
