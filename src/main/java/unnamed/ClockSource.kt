package unnamed

import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * Where the program reads the current time; [system] is the machine's clock.
 */
@OptIn(ExperimentalTime::class)
fun interface ClockSource {
    fun now(): Instant

    companion object {
        @JvmField
        val system: ClockSource = ClockSource { Clock.System.now() }

        /**
         * This always reads the machine clock, whichever ClockSource a caller holds.
         */
        fun now(): Instant = system.now()

        @JvmStatic
        fun nowMillis(): Long = system.now().toEpochMilliseconds()
    }
}
