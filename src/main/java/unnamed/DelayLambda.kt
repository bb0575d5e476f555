package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.time.DurationUnit

class DelayLambda(private val ticker: Ticker) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Ignores the scope and always waits one second on the default clock.
        ticker.delay(ClockSource.system, Durations.of(1, DurationUnit.SECONDS))
    }
}
