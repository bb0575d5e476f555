/*
 * Runs block while holding the owner's mutex, after attaching to the owner a Mutation built from
 * the given priority and the caller's Job. When the block ends or throws, the owner's state is
 * cleared only if it still holds this same mutation.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

class MutexScopedRunner(
    val priority: MutatePriority,
    val owner: PriorityMutex,
    val block: suspend () -> Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(parent: CoroutineScope): Any? {
        // Build a scope and track it on the owner.
        val scope = Mutation(priority, parent.coroutineContext[Job])
        PriorityMutex.attach(owner, scope)
        return with(owner.mutex) {
            withLock {
                try {
                    block()
                } finally {
                    owner.state.compareAndSet(scope, null)
                }
            }
        }
    }
}
