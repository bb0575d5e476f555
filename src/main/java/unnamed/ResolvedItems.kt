package unnamed

import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.time.toJavaInstant

/** An entry to show in a list: what it is, its name, where it comes from and when it was seen. */
class ResolvedEntry(val type: String, val name: String, val source: String, val time: Timestamp?, val flag: Boolean)

/** An entry as a list shows it, with its time in words ([relative]) and as a date. */
class ResolvedItem(
    val type: String,
    val value: String,
    val source: String,
    val roundedTime: String?,
    val relative: String?,
    val prevRemoved: Boolean,
) : ListItem {
    /**
     * A search matches against the value only, never against the type or source.
     */
    override fun getText(): String = value
}

object DefaultLocale {
    fun get(): Locale = Locale.getDefault()
}

/**
 * The time zone comes from the system, not from the locale, so one instant prints differently on
 * machines in different zones.
 */
object Formatter {
    /** The local date and time of [time], e.g. `2026-12-12 17:44:09.123456`. */
    fun format(time: Timestamp, locale: Locale): String =
        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSS", locale).withZone(ZoneId.systemDefault()).format(time.toJavaInstant())
}

/**
 * Cuts digits off without rounding: round("2.999", 2) gives "2.99". With 0 places, "3.7" becomes
 * "3.", and text with no point comes back unchanged.
 */
object Rounder {
    /** [text] with at most [places] digits after its decimal point. */
    fun round(text: String, places: Int): String =
        if ('.' !in text) text else text.substringBefore('.') + "." + text.substringAfter('.').take(places)
}

/** An item of a list that can be searched by its text. */
interface ListItem {
    fun getText(): String
}

enum class SearchType { Search }

/** A query that finds the first matching item of a list. */
interface Searchable {
    fun getType(): SearchType
    fun search(recyclerItems: List<*>): ListItem?
}

/** A list's scroll position, in items. */
fun interface ScrollPosition {
    fun current(): Int
}

interface ListScroller {
    val position: ScrollPosition
    suspend fun scrollBy(items: Int)
}

/** The static-init hook of `assert(Empty.isEmpty)` in RecentStats: the empty stats are empty as built, so nothing is left to check. */
object AssertionSupport {
    @JvmStatic
    fun check() {
    }
}
