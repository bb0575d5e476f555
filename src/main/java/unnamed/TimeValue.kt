package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.Duration.Companion.nanoseconds

/**
 * A duration held as a value, [value] nanoseconds long (what a nullable Duration is boxed to);
 * its companion has the operations on durations under names Java can call.
 */
data class TimeValue(@JvmField val value: Long) {
    /**
     * value is in nanoseconds: 1_500_000 gives 1.5 ms.
     */
    val duration: Duration get() = value.nanoseconds

    companion object {
    @JvmStatic
    @JvmName("compare")
    fun compare(a: Duration, b: Duration): Int = a.compareTo(b)

    /**
     * Converts in the given unit, rounding toward zero; an infinite duration gives Long.MAX_VALUE
     * or Long.MIN_VALUE.
     */
    @JvmStatic
    @JvmName("toLong")
    fun toLong(duration: Duration, unit: DurationUnit): Long = duration.toLong(unit)

    /**
     * Same rounding as toLong: 1.9 ms gives 1.
     */
    @JvmStatic
    @JvmName("toWholeMillis")
    fun toWholeMillis(duration: Duration): Long = duration.inWholeMilliseconds
}
}
