package unnamed

import androidx.compose.foundation.MutatePriority
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/** One mutation: its priority and the job to cancel when a stronger one takes over. */
class Mutation(val priority: MutatePriority, val job: Job?) {
    /**
     * Compares by MutatePriority's declared order; an equal priority also interrupts, so a newer
     * mutation of the same priority wins.
     */
    fun canInterrupt(other: Mutation): Boolean = priority >= other.priority

    fun cancel() {
        // A mutation without a job has nothing to cancel.
        job?.cancel(CancellationException("Mutation interrupted"))
    }
}

/** Compose's MutatorMutex: one mutation at a time, and a mutation of equal or higher priority cancels the current one. */
class PriorityMutex {
    val mutex = Mutex()
    val state = AtomicReference<Mutation?>(null)

    companion object {
        fun attach(owner: PriorityMutex, scope: Mutation) {
            // Loops again only when another attach changed state between get and compareAndSet.
            while (true) {
                val current = owner.state.get()
                if (current == null || scope.canInterrupt(current)) {
                    if (owner.state.compareAndSet(current, scope)) {
                        // The replaced mutation is cancelled only after the swap succeeds, so
                        // exactly one attacher cancels it.
                        current?.cancel()
                        return
                    }
                } else {
                    // The caller's mutation is refused by a cancellation, and state is left
                    // unchanged.
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
        }
    }
}
