/*
 * Collecting this flow collects the upstream flow, with the caller's collector wrapped in an
 * AdaptedCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AdaptingFlow(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(AdaptedCollector(collector))
    }
}
