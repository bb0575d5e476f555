/*
 * Wraps each emitted value for upstream: null becomes ErrorResult(Unit), and anything else is cast
 * to Payload and wrapped in Success.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ResultEmitter(private val upstream: FlowCollector<ConvertResult>) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) =
        upstream.emit(
            if (value == null) ErrorResult(Unit)
            else Success(value as Payload)
        )
}
