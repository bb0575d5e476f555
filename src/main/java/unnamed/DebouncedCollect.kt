/*
 * Collects a flow through debounce into a DebouncedCollector wrapped around the caller's
 * collector, so that bursts of values are reduced to the last one once things go quiet.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce

@OptIn(FlowPreview::class)
internal suspend fun Flow<Any?>.collectTimed(
    collector: FlowCollector<Any?>,
    interval: Duration,
) {
    // This flag is local to each call, so every collectTimed call starts with a zero timeout
    // again.
    var isFirst = true
    // The first value passes without waiting, later ones are debounced by the interval.
    val delayed =
        debounce {
            if (isFirst) {
                isFirst = false
                0.toDuration(DurationUnit.SECONDS)
            } else {
                // With a 300 ms interval and values A at 0, B at 100 and C at 200 ms, A goes out
                // at once, B is dropped and C goes out at 500 ms.
                interval
            }
        }
    delayed.collect(DebouncedCollector(collector))
}
