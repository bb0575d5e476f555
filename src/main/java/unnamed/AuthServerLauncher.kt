/*
 * Starts a local server on the given port and hands the first auth code it receives to onAuthCode;
 * the calling job's completion handler stops the server however that job ends.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

class AuthServerLauncher(
    private val port: Int,
    private val config: AuthConfig,
    private val onAuthCode: (Success) -> Unit,
    private val onError: (Throwable) -> Unit,
    private val onCancel: () -> Unit
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val server = ServerFactory.create(scope, port, AuthHandler(onError, onCancel))

        // Stop server when the job is completed
        coroutineContext.job.invokeOnCompletion { cause -> stopServer(cause, server) }

        // Start server
        Logger.log(LogLevel.INFO, "Starting a server to get the auth response on port $port…")
        withContext(Dispatchers.IO) { server.start() }
        // Suspends until the registry's code flow emits; first() takes only that one value and
        // then stops collecting.
        onAuthCode(Success(server.holder.registry.awaitCodes().first().code()))
    }

    private fun stopServer(cause: Throwable?, server: LocalServer) = server.stop()

}
