@file:JvmName("FlowKt")

package unnamed

import kotlin.time.TimeSource

/**
 * Drains [reader] until it closes and gives the milliseconds it took, counted from [startTime] on
 * the monotonic clock.
 */
suspend fun collect(scope: ScopeContext?, job: JobHandle?, reader: RateLimitedReader?, collector: Any?, startTime: Long): Long {
    val start = TimeSource.Monotonic.markNow()
    // A null job counts as active; only a false awaitContent or an inactive job ends the loop.
    if (reader != null) while (job?.job?.isActive != false && reader.awaitContent(1)) reader.readBuffer.clear()
    // For example, a startTime of 1000 and a 250 ms drain give 1250.
    return startTime + start.elapsedNow().inWholeMilliseconds
}
