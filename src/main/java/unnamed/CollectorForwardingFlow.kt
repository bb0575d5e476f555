package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect runs a new collection of upstream.
 */
internal class CollectorForwardingFlow(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Every upstream value passes through CollectorForwarder before reaching the collector.
        upstream.collect(CollectorForwarder(collector))
    }
}
