package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/**
 * Never returns normally; it only ends by throwing CancellationException.
 */
class SuspendingPlaceholder : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(parent: CoroutineScope) {
        // Suspends until the surrounding scope is cancelled.
        awaitCancellation()
    }
}
