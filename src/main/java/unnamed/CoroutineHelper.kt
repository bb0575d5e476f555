/*
 * Runs the block with a fresh `CollectHolder`, then wraps the block's result together with a
 * `ResultCollector` over that same holder.
 */
package unnamed

import java.io.Serializable

object CoroutineHelper {
    suspend fun collectSuspending(block: suspend (holder: CollectHolder) -> Any?): Serializable {
        val holder = CollectHolder()
        val result = block(holder)
        return TypeMapping(result, ResultCollector(holder))
    }
}
