/*
 * Runs SessionLoopBody inside a coroutine scope; the Nothing return type means run never returns
 * normally.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

private class CollectorLoop(
    private val session: SessionController,
    private val flow: SessionState,
    private val listener: SessionListener,
) {
    suspend fun run(): Nothing {
        coroutineScope(SessionLoopBody(session, flow, listener, null))
    }
}
