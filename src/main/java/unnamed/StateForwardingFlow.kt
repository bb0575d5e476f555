package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Every collect subscribes anew. A state flow gives its current value first and may skip values
 * that change faster than the collector takes them.
 */
class StateForwardingFlow(val stateFlow: MutableStateFlow<Any?>) : Flow<Any?> {

    /**
     * Each state value is forwarded through a ForwardingCollector to the caller's collector.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // A state flow never completes, so this collection never returns normally.
        stateFlow.collect(ForwardingCollector(collector))
    }
}
