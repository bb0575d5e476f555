package unnamed

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class SuspendingGate(
    private val owner: GateOwner,
    private val onOpen: suspend () -> Unit,
) {
    private val lock = Mutex()

    @Volatile
    private var isOpen = false

    /**
     * When already open the action runs on the caller's thread; otherwise it runs later in the
     * owner's scope. A failing onOpen is handed to [onFailure] instead.
     */
    fun runWhenOpen(action: () -> Unit, onFailure: (Throwable) -> Unit) {
        if (isOpen) action()
        else owner.scope.launch {
            // opens the gate once, then runs the action
            try {
                lock.withLock {
                    // Rechecked under the lock so concurrent callers run onOpen only once.
                    if (!isOpen) {
                        onOpen()
                        // Set only after onOpen returns, so a failing onOpen leaves the gate closed.
                        isOpen = true
                    }
                }
            } catch (e: Throwable) {
                return@launch onFailure(e)
            }
            action()
        }
    }

    suspend fun awaitOpen() {
        if (isOpen) return

        // Cancellation of the waiter does not cancel the launched opener.
        suspendCancellableCoroutine<Unit> { cont ->
            runWhenOpen({ cont.resume(Unit) }) { cont.resumeWithException(it) }
        }
    }
}
