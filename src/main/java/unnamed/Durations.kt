package unnamed

import kotlin.time.Duration
import kotlin.time.toJavaDuration

/**
 * Converts durations for Java callers, which see a duration as its raw long.
 */
object Durations {
    /** [duration] as the java.time amount a java.time.Instant is moved by. */
    @JvmStatic
    @JvmName("toOffset")
    fun toOffset(duration: Duration): java.time.Duration = duration.toJavaDuration()
}
