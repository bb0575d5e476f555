/*
 * Throttles requests per client by keeping each client's last request time in uptime milliseconds.
 * When a client calls again within settings.throttleInterval, the call goes through
 * throttle.execute with reportThrottled and then suspends for the full interval. Only after that
 * is the new time recorded, so each call ends by updating its client's entry.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes

class ClientThrottler(
    clock: ClockSource,
    private val settings: ClientSettings,
) {
    private val lastRequestTimes = RecentMap<String, Long>()

    private val throttle =
        Throttle(1.minutes, clock)

    suspend fun checkThrottle(client: String) {
        lastRequestTimes.get(client)?.let { lastRequestTime ->
            val elapsed = (UptimeClock.startMark.elapsedNow().inWholeMilliseconds - lastRequestTime).milliseconds

            if (elapsed < settings.throttleInterval) {
                throttle.execute(::reportThrottled)
                delay(settings.throttleInterval)
            }
        }

        // The time is read after any delay, so the stored value marks when this request went
        // ahead.
        val now = UptimeClock.startMark.elapsedNow().inWholeMilliseconds
        lastRequestTimes[client] = now
    }

    companion object {
        fun reportThrottled() {
            LogSource.logger.warn("client_throttled")
        }
    }
}
