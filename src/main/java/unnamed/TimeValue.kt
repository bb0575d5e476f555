package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit

/**
 * Operations on durations under names Java can call.
 */
object TimeValue {
    /** Read by callers before a duration is built; carries no meaning of its own. */
    const val INIT_MARKER: Int = 0

    @JvmStatic
    @JvmName("compare")
    fun compare(a: Duration, b: Duration): Int = a.compareTo(b)

    @JvmStatic
    @JvmName("toLong")
    fun toLong(duration: Duration, unit: DurationUnit): Long = duration.toLong(unit)

    @JvmStatic
    @JvmName("toWholeMillis")
    fun toWholeMillis(duration: Duration): Long = duration.inWholeMilliseconds
}
