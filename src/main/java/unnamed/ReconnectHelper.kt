/*
 * Reconnects within a timeout read from settings.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class ReconnectHelper(val connectionSource: ConnectionSource, val settings: SettingsStore) {
    suspend fun reconnect(request: ConnectionRequest): Connection {
        // first() reads the current setting only once.
        val timeout = settings.observe { it.reconnectTimeout }.first()
        // On timeout, the null result becomes an IOException naming the duration.
        return withTimeoutOrNull(timeout) { connectionSource.connect(request) }
            ?: throw IOException("Failed to reconnect after $timeout")
    }
}
