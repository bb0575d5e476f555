/*
 * Forwards each payload downstream, wrapped in a WrappedEvent.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class PayloadWrappingCollector(private val collector: FlowCollector<WrappedEvent<EventPayload>>) : FlowCollector<EventPayload> {
    override suspend fun emit(value: EventPayload) {
        collector.emit(WrappedEvent(value))
    }
}
