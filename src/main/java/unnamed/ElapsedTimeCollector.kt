/*
 * Turns each timed item into an ElapsedEvent carrying its target and the time since its timestamp.
 * For example, a timestamp of 100 read at now 250 yields 150.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ElapsedTimeCollector(
    private val upstream: FlowCollector<ElapsedEvent<*>>,
    source: ElapsedTimeSource,
) : FlowCollector<TimedItem<*>> {
    override suspend fun emit(value: TimedItem<*>) {
        val elapsed = (ClockSource.now() - value.timestamp)
        upstream.emit(ElapsedEvent<Any?>(value.target, elapsed))
    }

}
