/*
 * Emits a single CompletionSignal.DEFAULT and returns once the collector's emit returns.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CompletionEmitter {
    suspend fun run(collector: FlowCollector<CompletionSignal>) {
        collector.emit(CompletionSignal.DEFAULT)
    }
}
