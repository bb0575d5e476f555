/*
 * Collects the source's items through ListAppendingCollector, giving it a fresh list and the
 * target state.
 */
package unnamed

import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope

class ListCollector(private val source: ItemSource, private val target: StringState) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val destination = ArrayList<Any?>()
        source.items().collect(ListAppendingCollector(destination, target))
    }
}
