/*
 * For each upstream value, builds a SourceAttempt from the source and that value and emits
 * everything its AttemptFlow produces.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class RetrySourceCollector(private val source: RetrySource) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // A value that is not a RetryInput, or is null, makes this cast throw.
        val attempt = SourceAttempt(source, value as RetryInput, null)
        collector.emitAll(AttemptFlow(attempt))
    }
}
