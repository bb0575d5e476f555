package unnamed

import kotlinx.coroutines.flow.emitAll

/**
 * Feeds the state's source flow, run through [StreamAction], into its target.
 */
class StreamStarter(private val state: StreamState) {
    
    suspend fun start() {
        // Pipes the action-wrapped source into the target; suspends for as long as the pipe runs.
        state.target.emitAll(FlowImpl(state.source, StreamAction(null, state)))
    }
}
