/*
 * Watches for file creations through a WatchService and emits Unit on the lock scope's events flow
 * for each polled key whose events include a creation. run switches to the scope holder's context,
 * creates the service from the directory, then loops until the coroutine is inactive or the key is
 * no longer valid.
 */
package unnamed

import java.nio.file.ClosedWatchServiceException
import java.nio.file.StandardWatchEventKinds
import java.nio.file.WatchService
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext
import unnamed.LockDirectory as Dispatcher

internal class LockFileWatcher(
    private val lockScope: LockScope,
    private val scope: LazyScopeHolder,
    private val dispatcher: Dispatcher,
) : Watcher {
    override suspend fun run() {
        withContext((scope as LazyScopeHolder).context.value) {
            watchLoop(dispatcher.newWatchService())
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private suspend fun watchLoop(service: WatchService) {
        runCatching {
            watchKeys(service)
        }.onFailure { e ->
            if (!ErrorChecks.isRecoverable(e)) throw e
            // Only a recoverable ClosedWatchServiceException is logged; every other failure is
            // rethrown.
            if (e !is ClosedWatchServiceException) throw e

            LogSource.logger.error("Lock watcher failed: ${e.message}", null)
        }
    }

    private suspend fun watchKeys(service: WatchService) {
        while (coroutineContext.isActive) {
            // runInterruptible lets cancellation interrupt the blocking take.
            val key = runInterruptible(Dispatchers.IO) { service.take() }

            val events = key.pollEvents()
            if (events.isNotEmpty()) {
                // Several creations in one batch still produce a single emission.
                val event = events.any { it.kind() == StandardWatchEventKinds.ENTRY_CREATE }
                if (event) {
                    Logger.info(LogSource.logger, "Lock attempt detected")
                    lockScope.events.emit(Unit)
                }
            }

            // reset returns false once the key is invalid, which ends the loop.
            if (!key.reset()) break
        }
    }
}
