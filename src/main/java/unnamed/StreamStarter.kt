package unnamed

import kotlinx.coroutines.flow.emitAll

/**
 * Feeds the state's source flow, run through [StreamAction], into its target.
 */
class StreamStarter(private val state: StreamState) {
    
    suspend fun start() {
        val target = state.target;
        val source = state.source;
        val action = StreamAction(null, state);
        // Pipes the action-wrapped source into the target; suspends for as long as the pipe runs.
        target.emitAll(FlowImpl(source, action))
    }
}
