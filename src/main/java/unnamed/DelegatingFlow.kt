/*
 * On each collect, passes the caller's collector to source, wrapped in a ReplayingCollector with
 * the replay flag.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DelegatingFlow<out T>(private val source: CollectableSource<T>, private val replay: Boolean) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        source.collect(ReplayingCollector(collector, replay))
    }
}
