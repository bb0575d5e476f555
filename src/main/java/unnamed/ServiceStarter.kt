package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun ServiceHost.startService() {
    // This suspends until the service's start call returns.
    service.start()
}

/**
 * Starts the host's service in the coroutine it is launched in.
 */
class ServiceStarter(private val host: ServiceHost, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = host.startService()
}
