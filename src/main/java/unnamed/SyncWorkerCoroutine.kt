/*
 * Launches syncWork as a job in the given scope and then runs a SyncAction under the lock with the
 * timeout. Once runAction returns, the job is cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SyncWorkerCoroutine(
    private val repository: SyncRepository,
    private val attempt: Int,
    private val options: SyncOptions,
    private val lock: SyncLock,
    private val timeout: SyncTimeout,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val action = SyncAction(repository, attempt, options)
        // This is launched before runAction, so syncWork runs at the same time as the action.
        val pendingJob = scope.launch { syncWork(lock, repository, attempt, options) }

        lock.runAction(action, timeout)

        pendingJob.cancel(null)
    }
}
