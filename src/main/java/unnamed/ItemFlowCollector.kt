/*
 * Casts each ItemEntry to Item and forwards it; a value of another type throws ClassCastException.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ItemFlowCollector(
    private val delegate: FlowCollector<Item>
) : FlowCollector<ItemEntry> {

    override suspend fun emit(value: ItemEntry) {
        val item = value as Item
        delegate.emit(item)
    }
}
