/*
 * Exposes a StateStream as a flow, wrapping each caller's collector in a MappedCollector before
 * collecting.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StateStreamFlow(source: StateStream) : Flow<Any?> {
    private val upstream: Flow<Any?> = source

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val mapped = MappedCollector(collector)
        upstream.collect(mapped)
    }
}
