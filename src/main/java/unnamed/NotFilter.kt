/*
 * Maps device results to booleans: a successful false becomes true and a successful true becomes
 * false, errors become true, and null becomes false.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class NotFilter(
    val delegate: FlowCollector<Boolean>
) : FlowCollector<DeviceResult?> {
    override suspend fun emit(value: DeviceResult?) {
        val result = when (value) {
            is DeviceResult.Success -> !(value.value as Boolean)
            is DeviceResult.ErrorResult -> true
            null -> false
        }
        delegate.emit(result)
    }
}
