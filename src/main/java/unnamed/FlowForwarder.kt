/*
 * Adapts a FlowImpl into a Flow by wrapping each downstream collector in a StateCollector bound to
 * the shared StreamState.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowForwarder(private val flow: FlowImpl, private val state: StreamState) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(StateCollector(collector, state))
    }
}
