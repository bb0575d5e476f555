/*
 * Ignores each boolean value and emits the current time from ClockSource instead.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TimestampingCollector(
    private val delegate: FlowCollector<Timestamp>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        delegate.emit(ClockSource.now())
    }
}
