package unnamed

import kotlinx.coroutines.CoroutineScope

class DelayLambda(private val ticker: Ticker) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Ignores the scope and always waits one second on the default clock.
        ticker.delay(ClockSource.default, TimeValue.delayFor(1, TimeUnitValue.SECONDS))
    }
}
