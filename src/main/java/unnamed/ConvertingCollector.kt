/*
 * Maps each non-null incoming item with mapItem, wraps the result (null stays null), and forwards
 * the wrapper downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ConvertingCollector(private val downstream: FlowCollector<ItemWrapper>) : FlowCollector<InputItem?> {
    override suspend fun emit(value: InputItem?) {
        val converted = value?.let { mapItem(it) }
        val out = ItemWrapper(converted)

        downstream.emit(out)
    }
}
