package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Collects this flow, passing every value to a ForwardingCollector built around the target.
 */
internal suspend fun Flow<Any?>.wrapAndCollect(target: EmissionTarget) {
    collect(ForwardingCollector(target))
}
