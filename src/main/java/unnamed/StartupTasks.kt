package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.system.exitProcess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs before the services start; main blocks until it ends. It takes the single-instance lock
 * (a later launch marks it and ends), starts the lock's watcher and logs the OS it starts on.
 */
class StartupBlock(private val bootstrapper: AppBootstrapper, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val providers = bootstrapper.factories.providers
        // A launch that can't take the lock only marks the folder and exits with status 0. It does
        // this before any watcher or service starts.
        if (!InstanceLock.acquire()) {
            LogSource.logger.log("Another instance runs: asking it to show its window")
            InstanceLock.mark()
            exitProcess(0)
        }
        // Built only after the lock is held, so only the running instance watches the folder.
        val watcher = LockFileWatcher(
            providers.desktop().lockScope, LazyScopeHolder(lazy { Dispatchers.IO }), LockDirectory(AppFolders.lock.toPath()),
        )
        // Launched in the service scope rather than in this block's scope. Main waits for this
        // block, so it must not wait on a watcher that never ends.
        bootstrapper.services.scope.launch { watcher.run() }
        val os = providers.osInfo()
        // awaitOsVersion suspends, so startup ends only once the version is known.
        LogSource.logger.log("Starting on ${os.getOsName()} ${os.awaitOsVersion()} (${os.getOsArch()})")
    }
}

/**
 * Sets up the program's logging in the service scope: the log file in the user's log folder.
 */
class LoggerSetup(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // apply returns the folder itself, after trying to create it.
        val config = RollingFileLogWriterConfig(LazyValue { AppFolders.logs.apply { mkdirs() }.path })
        Logger.addWriter(RollingFileLogWriter(config, DefaultMessageFormatter()))
        // Logged after the writer is added, so this line also reaches the log file.
        LogSource.logger.log("Logging to ${AppFolders.logs}")
    }
}

/**
 * The background work of the service scope: the tray icon and the tasks it launches.
 */
class BackgroundTask(private val bootstrapper: AppBootstrapper, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val relay: MutableState<Any?> = bootstrapper.factories.providers.desktop().trayRelay
        // The tray is set up before audio and sessions start.
        TrayInitializer("Show window", "Show/Hide window", relay)(scope)
        LogSource.logger.log("Background tasks started")
        bootstrapper.factories.providers.audio().start(scope)
        // Sessions follow the events and peer links of this one connections instance.
        bootstrapper.factories.providers.connections().let { bootstrapper.factories.providers.sessions().follow(it.events, it.peers.links) }
    }
}
