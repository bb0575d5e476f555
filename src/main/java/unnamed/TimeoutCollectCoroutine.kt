/*
 * Collects the owner's worker events through a FlowBlock that runs collectBody, with a one-second
 * timeout, and passes each value to collectItem.
 */
package unnamed

import kotlin.time.toDuration
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope

class TimeoutCollectCoroutine(
    private val owner: TimeoutOwner
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val worker = owner.worker

        val block = FlowBlock(worker.events) {
            collectBody(worker)
        }

        block.timeout(1.toDuration(DurationUnit.SECONDS))
            .collect { collectItem(worker, it) }
    }
}
