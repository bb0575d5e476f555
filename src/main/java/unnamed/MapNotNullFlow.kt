/*
 * Wraps an upstream flow so that each collection feeds it into a TransformingCollector built from
 * the downstream collector and the transform.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MapNotNullFlow<T, F>(
    private val upstream: Flow<T>,
    private val transform: (T) -> F?,
) : Flow<F> {

    override suspend fun collect(collector: FlowCollector<F>) {
        upstream.collect(TransformingCollector(collector, transform))
    }
}
