/*
 * Flattens a flow of DataStreamMessage values into a Flow<Any?> of their individual stream events.
 * The secondary constructor wraps the upstream in a LatestTransformFlow. For each message, that
 * flow builds an inner flow that re-emits the message's events. collect then passes every event on
 * through ForwardingCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class FlowAdapter(val flow: LatestTransformFlow<*, *>) : Flow<Any?> {
    constructor(
        upstream: Flow<DataStreamMessage>
    ) : this(streamEvents(upstream))

    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(ForwardingCollector(collector))
    }

    private companion object {
        /**
         * Each message gets its own inner flow, where FlowAdapterCollector emits the message's
         * events in order.
         */
        fun streamEvents(upstream: Flow<DataStreamMessage>): LatestTransformFlow<*, *> = LatestTransformFlow(upstream) { message ->
            flow<StreamBasicData> { FlowAdapterCollector(this).emit(message) }
        }
    }
}

/** Hands on each stream event of a message. */
fun FlowAdapterCollector(out: FlowCollector<StreamBasicData>): FlowCollector<DataStreamMessage> =
    FlowCollector { message -> message.events.forEach { out.emit(it) } }
