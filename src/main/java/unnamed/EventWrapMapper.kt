/*
 * Wraps each raw event in a WrappedEvent and forwards it to the downstream collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class EventWrapMapper<T>(val collector: FlowCollector<WrappedEvent<T>>) : FlowCollector<RawEvent<T>> {

    override suspend fun emit(value: RawEvent<T>) {
        collector.emit(WrappedEvent(value))
    }
}
