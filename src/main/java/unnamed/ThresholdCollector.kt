/*
 * Maps each Measurement to a Flag that is true only when its value exceeds 80, so 81 gives true
 * and 80 gives false.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ThresholdCollector(
    private val downstream: FlowCollector<Any?>,
    interceptor: EnabledRequestInterceptor,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(Flag((value as Measurement).value > 80L))
    }
}
