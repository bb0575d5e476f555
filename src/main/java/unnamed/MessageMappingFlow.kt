/*
 * A cold flow: each collect wraps the given collector in a MappedCollector with the mapper, then
 * collects upstream through it.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MessageMappingFlow(
    private val upstream: Flow<Any?>,
    private val mapper: Mapper
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(MappedCollector(collector, mapper))
    }
}
