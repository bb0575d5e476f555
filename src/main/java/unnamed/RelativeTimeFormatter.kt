/*
 * Turns how long ago a timestamp was into a relative phrase. It picks the text by comparing the
 * elapsed time with one minute, one hour, one day, two days, 30 days and 365 days, in that order.
 */
package unnamed

import kotlin.time.toDuration
import java.util.Locale
import kotlin.time.DurationUnit

object RelativeTimeFormatter {
// Under a minute and under two days use fixed texts; the plural texts are returned capitalized.
suspend fun formatRelativeTime(clock: ClockSource, time: Timestamp): String {
    val diffMillis = clock.now().minus(time)

    val dateDiff = when {
        TimeValue.compare(diffMillis, 1.toDuration(DurationUnit.MINUTES)) < 0 ->
            return loadText(TimeStrings.justNow.value)

        // The same whole-minute count fills both count arguments, so 150 seconds is under an hour
        // and uses the minutes text with a count of 2.
        TimeValue.compare(diffMillis, 1.toDuration(DurationUnit.HOURS)) < 0 -> loadPluralText(
            PluralResources.minutesAgo.value,
            TimeValue.toLong(diffMillis, DurationUnit.MINUTES).toInt(),
            TimeValue.toLong(diffMillis, DurationUnit.MINUTES).toInt()
        )

        TimeValue.compare(diffMillis, 1.toDuration(DurationUnit.DAYS)) < 0 -> loadPluralText(
            PluralResources.hoursAgo.value,
            TimeValue.toLong(diffMillis, DurationUnit.HOURS).toInt(),
            TimeValue.toLong(diffMillis, DurationUnit.HOURS).toInt()
        )

        TimeValue.compare(diffMillis, 2.toDuration(DurationUnit.DAYS)) < 0 ->
            return loadText(DateStrings.yesterday.value)

        TimeValue.compare(diffMillis, 30.toDuration(DurationUnit.DAYS)) < 0 -> loadPluralText(
            PluralResources.daysAgo.value,
            TimeValue.toLong(diffMillis, DurationUnit.DAYS).toInt(),
            TimeValue.toLong(diffMillis, DurationUnit.DAYS).toInt()
        )

        // Months are whole 30-day blocks of the day count: 45 days gives 1 and 364 days gives 12.
        TimeValue.compare(diffMillis, 365.toDuration(DurationUnit.DAYS)) < 0 -> loadPluralText(
            PluralResources.monthsAgo.value,
            (TimeValue.toLong(diffMillis, DurationUnit.DAYS) / 30).toInt(),
            (TimeValue.toLong(diffMillis, DurationUnit.DAYS) / 30L).toInt()
        )

        else -> loadPluralText(
            PluralResources.yearsAgo.value,
            (TimeValue.toLong(diffMillis, DurationUnit.DAYS) / 365).toInt(),
            (TimeValue.toLong(diffMillis, DurationUnit.DAYS) / 365L).toInt()
        )
    }
    // Only the first character is uppercased, using root-locale rules so the result is the same
    // whatever the default locale is; an empty text is returned unchanged.
    return if (dateDiff.isNotEmpty()) {
        dateDiff.substring(0, 1).uppercase(Locale.ROOT) + dateDiff.substring(1)
    } else {
        dateDiff
    }
}
}
