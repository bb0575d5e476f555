package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.time.toJavaDuration

/**
 * Builds durations; Java sees a duration as its raw long.
 */
object Durations {
    @JvmStatic
    @JvmName("of")
    fun of(value: Int, unit: DurationUnit): Duration = value.toDuration(unit)

    /** [duration] as the java.time amount a java.time.Instant is moved by. */
    @JvmStatic
    @JvmName("toOffset")
    fun toOffset(duration: Duration): java.time.Duration = duration.toJavaDuration()
}
