package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowAdapter(val flow: LatestTransformFlow) : Flow<Any?> {
    /**
     * Wraps the collector so values from the wrapped flow pass through.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(ForwardingCollector(collector))
    }
}
