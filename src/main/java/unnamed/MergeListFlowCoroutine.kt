/*
 * Turns an emitted list of item sources into one flow and re-emits all its values. Each source's
 * flow is wrapped in a FlowTransformer with a LoadItem for this index, and the wrapped flows are
 * combined and passed through MergedFlow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class MergeListFlowCoroutine(private val index: Int) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // Only the List type is checked at runtime here; each element is cast to ItemSource when
        // map reads it.
        val sources = value as List<ItemSource>
        val itemFlows: List<Flow<Any?>> = sources.map { FlowTransformer(it.flow(), LoadItem(null, index, it)) }
        // An empty source list falls back to a flow of an empty list.
        val merged: Flow<Any?> = if (itemFlows.isEmpty()) {
            SingleValueFlow(emptyList<Any?>())
        } else {
            CombinedFlow(itemFlows.toTypedArray())
        }
        collector.emitAll(MergedFlow(merged))
    }
}
