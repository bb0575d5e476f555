/*
 * Lets a collector of state events take snapshots by forwarding only each snapshot's event.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class StateEventCollector(
    private val upstream: FlowCollector<StateEvent>,
) : FlowCollector<StateSnapshot> {
    override suspend fun emit(value: StateSnapshot) {
        upstream.emit(value.event)
    }
}
