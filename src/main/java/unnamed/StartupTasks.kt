package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs before the services start; main blocks until it ends.
 */
class StartupBlock(@Suppress("UNUSED_PARAMETER") bootstrapper: AppBootstrapper, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        LogSource.logger.log("Starting on ${System.getProperty("os.name")} ${System.getProperty("os.arch")}")
}

/**
 * Sets up the program's logging in the service scope.
 */
class LoggerSetup(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LogSource.logger.log("Logging to the console")
}

/**
 * The background work of the service scope.
 */
class BackgroundTask(private val bootstrapper: AppBootstrapper, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LogSource.logger.log("Background tasks started")
        bootstrapper.factories.providers.audio().start(scope)
        bootstrapper.factories.providers.sessions().follow(bootstrapper.factories.providers.connections().events)
    }
}
