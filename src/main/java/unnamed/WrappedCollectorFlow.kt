/*
 * Flow that wraps each downstream collector in a WrappedCollector before collecting the upstream
 * flow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WrappedCollectorFlow(
    private val upstream: Flow<Any?>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(WrappedCollector(collector))
    }
}
