/*
 * Opens a connection according to the request kind: legacy requests go to the optional legacy
 * protocol, and primary requests go straight to the primary one. Config requests build a transport
 * from the stored connection config and try the primary protocol. If that fails, they fall back to
 * the legacy protocol with a transport rebuilt from the config's legacy value.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

internal class ConnectionOpener(
    private val connector: StateHolder,
    private val primaryProtocol: Protocol,
    private val legacyProtocol: Protocol?,
) {
    suspend fun openConnection(request: Request): Connection = when (request) {
        is LegacyRequest -> {
            (legacyProtocol ?: throw IllegalStateException("Legacy connection is not supported on this platform."))
                .open(request)
        }
        is ConfigRequest -> {
            val config = connector.withConfig(AppConfig::connectionConfig)
            val configuredTransport = request.factory.create(
                when (config.mode) {
                    // DEFAULT mode ignores the stored value and uses the fixed default instead.
                    ConnectionMode.DEFAULT -> ConnectionConfig.DEFAULT_VALUE
                    ConnectionMode.CONFIGURED -> config.value
                },
            )
            val primaryRequest = PrimaryRequest(request.timeout, configuredTransport, null, null)
            Logger.info(LogSource.logger, "Attempting to connect via ${primaryRequest.transport.describe(false)}")
            try {
                primaryProtocol.open(primaryRequest)
            } catch (e: Exception) {
                // Without a legacy protocol, the primary failure reaches the caller unchanged.
                if (legacyProtocol == null) throw e
                // Throws if this coroutine was cancelled, so a cancellation never starts the
                // legacy retry.
                coroutineContext.ensureActive()
                LogSource.logger.warn("First attempt failed", e)
                Logger.info(LogSource.logger, "Attempting a legacy connection via ${primaryRequest.transport.describe(false)}")
                val legacyRequest = LegacyRequest(
                    timeout = primaryRequest.timeout,
                    transport = primaryRequest.transport.create(config.legacyValue),
                    extra = primaryRequest.extra,
                )
                legacyProtocol.open(legacyRequest)
            }
        }
        is PrimaryRequest -> {
            primaryProtocol.open(request)
        }
    }
}
