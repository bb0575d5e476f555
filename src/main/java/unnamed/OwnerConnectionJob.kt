/*
 * Keeps the owner's connections following the stored target. Each observed target is opened
 * through LatestTransformFlow. Errors go to owner.onConnectionError, and the chain is retried with
 * backoff before OwnerConnectionCollector consumes it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.time.Duration.Companion.seconds

class OwnerConnectionJob(
    private val owner: Owner,
    private val callback: ConnectionCallback,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val connections = owner.connections
        val source = connections.store.observe { it.target }
        val latest = LatestTransformFlow(source) { value -> connections.open(value) }
        val handled = ActionFlow(latest) { owner.onConnectionError(it) }
        handled
            .retryWithBackoff(2.seconds, 10.seconds, 20.seconds)
            .collect(OwnerConnectionCollector(owner, callback, scope))
    }
}
