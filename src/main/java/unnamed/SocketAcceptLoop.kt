package unnamed

import java.net.ServerSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

internal class SocketAcceptLoop(
    private val server: SocketServer,
    private val socket: ServerSocket,
) : suspend (CoroutineScope) -> Nothing {

    override suspend fun invoke(scope: CoroutineScope): Nothing {
        try {
            // Accepts until the scope is cancelled or the socket fails; then the socket is closed
            // and the failure rethrown.
            return Acceptor.accept(server.handler, socket)
        } catch (e: Throwable) {
            return socket.close().let {
                throw e
            }
        }
    }
}
