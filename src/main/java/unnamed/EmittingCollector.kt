/*
 * Turns each Unit signal into a DeviceEvent stamped with DeviceClock's current time and forwards
 * it downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class EmittingCollector(private val collector: FlowCollector<DeviceEvent>) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val logEvent =
            DeviceEvent(now = DeviceClock.now())
        collector.emit(logEvent)
    }
}
