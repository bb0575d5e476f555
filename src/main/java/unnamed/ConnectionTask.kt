/*
 * Runs one connection attempt for a non-null session, reading config and options from the owner
 * first. The owner's completion is then completed with null, even on failure or cancellation. A
 * null session returns without completing it.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

class ConnectionTask(private val owner: ConnectionOwner) {

    suspend fun run(session: ConnectionSession?) {
        if (session == null) return
        try {
            val config = owner.configProvider()
            val options = owner.optionsProvider()
            // coroutineScope waits for any children the attempt launches before the finally block
            // runs.
            coroutineScope {
                val attempt = ConnectionAttempt(owner)
                attempt.execute(config, session, options)
            }
        } finally {
            owner.completion.complete(null)
        }
    }

}
