/*
 * Wraps the given collector in a ForwardingCollector and collects the source with it, so each
 * collect call starts a new collection of the source.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class UpstreamForwardingFlow(private val source: UpstreamFlow) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val forwardingCollector = ForwardingCollector(collector)
        source.collect(forwardingCollector)
    }
}
