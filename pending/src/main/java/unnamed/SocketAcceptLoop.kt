package unnamed

import java.net.ServerSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

internal class SocketAcceptLoop(
    private val server: SocketServer,
    private val socket: ServerSocket,
) : suspend CoroutineScope.() -> Nothing {

    override suspend fun invoke(scope: CoroutineScope): Nothing {
        try {
            // Suspends until the scope is cancelled; only then does the accept call run, after
            // which the original cancellation is rethrown.
            awaitCancellation()
        } catch (e: Throwable) {
            return Acceptor.accept(server.handler, socket).let {
                throw e
            }
        }
    }
}
