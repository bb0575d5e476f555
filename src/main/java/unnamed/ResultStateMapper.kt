/*
 * Maps each list result to a list event and forwards it. A state's list becomes items, and the
 * loading and empty results map to their own events.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ResultStateMapper(private val delegate: FlowCollector<ListEvent>) : FlowCollector<ListResult<*>> {

    override suspend fun emit(value: ListResult<*>) {
        // With no else branch, this when must cover every kind of result.
        val stateEvent = when (value) {
            is ListState -> ListEvent.List(value.list.toItems())
            ListLoadingState -> ListEvent.Loading
            ListEmptyState -> ListEvent.Empty(Unit)
        }
        delegate.emit(stateEvent)
    }
}
