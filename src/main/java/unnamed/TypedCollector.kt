/*
 * Emits each item's content downstream as MatchingContent, or as null if the content has another
 * type; any item that is not a ContentUpdate throws ClassCastException.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class TypedCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(
        item: Any?,
    ) {
        downstream.emit(
            (item as ContentUpdate).content as? MatchingContent
        )
    }
}
