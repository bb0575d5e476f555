package unnamed

import androidx.compose.foundation.MutatePriority
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/** The priority a mutation runs at (Compose's MutatePriority). */
typealias ScopeProvider = MutatePriority

/** Finds the job of the coroutine that asks to mutate. */
val ProviderKey: CoroutineContext.Key<Job> = Job

/** One mutation: its priority and the job to cancel when a stronger one takes over. */
class RunScope(val provider: ScopeProvider, val job: Job?) {
    fun canInterrupt(other: RunScope): Boolean = provider >= other.provider

    fun cancel() {
        job?.cancel(CancellationException("Mutation interrupted"))
    }
}

/** Compose's MutatorMutex: one mutation at a time, and a mutation of equal or higher priority cancels the current one. */
class OwnerRef {
    val mutex = Mutex()
    val state = AtomicReference<RunScope?>(null)

    companion object {
        fun attach(owner: OwnerRef, scope: RunScope) {
            while (true) {
                val current = owner.state.get()
                if (current == null || scope.canInterrupt(current)) {
                    if (owner.state.compareAndSet(current, scope)) {
                        current?.cancel()
                        return
                    }
                } else {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
        }
    }
}
