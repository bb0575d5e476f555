/*
 * Forwards each Event upstream after casting it to ResultEvent, so any other event type fails the
 * cast and throws.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class PassThroughCollector(
    val upstream: FlowCollector<Any?>
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        upstream.emit(value as ResultEvent)
    }
}
