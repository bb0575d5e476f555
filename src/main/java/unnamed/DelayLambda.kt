/*
 * Each invocation suspends for one second, measured on the system clock through the ticker.
 */
package unnamed

import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlin.time.DurationUnit

class DelayLambda(private val ticker: Ticker) {
    suspend operator fun invoke(scope: CoroutineScope) {
        ticker.delay(ClockSource.system, 1.toDuration(DurationUnit.SECONDS))
    }
}
