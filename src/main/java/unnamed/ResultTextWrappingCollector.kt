/*
 * Rebuilds each Result from its text alone and forwards it upstream inside a WrappedEvent.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ResultTextWrappingCollector(private val upstream: FlowCollector<WrappedEvent<Result>>) : FlowCollector<Result> {
    override suspend fun emit(value: Result) {
        val text = value.text
        upstream.emit(WrappedEvent<Result>(Result(text)))
    }

}
