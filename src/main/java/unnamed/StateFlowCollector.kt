/*
 * Passes a mapped flow of the host's current state to collectWith with a StateUpdateAction.
 */
package unnamed

private class StateFlowCollector(
    private val viewModel: StateHost,
) {
    suspend fun collect() {
        collectWith(adaptFlow(MappedStateFlow(viewModel.stateHolder.value.state)), StateUpdateAction(viewModel, null))
    }
}
