package unnamed

import java.util.Locale

// Under a minute and under two days use fixed texts; the plural texts are returned capitalized.
suspend fun formatRelativeTime(clock: ClockSource, time: Timestamp): String {
    // Negative if time lies in the future, which then falls into the under-a-minute branch.
    val diffMillis = WallClock.now().minus(time)

    val dateDiff = when {
        TimeValue.compare(diffMillis, TimeValues.of(1, TimeValueUnit.MINUTES)) < 0 ->
            return loadText(TimeStrings.justNow.value)

        // Counts are truncated, e.g. 119 minutes gives 1 hour.
        TimeValue.compare(diffMillis, TimeValues.of(1, TimeValueUnit.HOURS)) < 0 -> loadPluralText(
            PluralResources.minutesAgo.value,
            TimeValue.toLong(diffMillis, TimeValueUnit.MINUTES).toInt(),
            TimeValue.toLong(diffMillis, TimeValueUnit.MINUTES).toInt()
        )

        TimeValue.compare(diffMillis, TimeValues.of(1, TimeValueUnit.DAYS)) < 0 -> loadPluralText(
            PluralResources.hoursAgo.value,
            TimeValue.toLong(diffMillis, TimeValueUnit.HOURS).toInt(),
            TimeValue.toLong(diffMillis, TimeValueUnit.HOURS).toInt()
        )

        TimeValue.compare(diffMillis, TimeValues.of(2, TimeValueUnit.DAYS)) < 0 ->
            return loadText(DateStrings.yesterday.value)

        // From 2 days, e.g. 29 days gives "29 days".
        TimeValue.compare(diffMillis, TimeValues.of(30, TimeValueUnit.DAYS)) < 0 -> loadPluralText(
            PluralResources.daysAgo.value,
            TimeValue.toLong(diffMillis, TimeValueUnit.DAYS).toInt(),
            TimeValue.toLong(diffMillis, TimeValueUnit.DAYS).toInt()
        )

        // Months are 30-day blocks, e.g. 45 days gives 1.
        TimeValue.compare(diffMillis, TimeValues.of(356, TimeValueUnit.DAYS)) < 0 -> loadPluralText(
            PluralResources.monthsAgo.value,
            (TimeValue.toLong(diffMillis, TimeValueUnit.DAYS) / 30).toInt(),
            (TimeValue.toLong(diffMillis, TimeValueUnit.DAYS) / 30L).toInt()
        )

        else -> loadPluralText(
            PluralResources.yearsAgo.value,
            (TimeValue.toLong(diffMillis, TimeValueUnit.DAYS) / 356).toInt(),
            (TimeValue.toLong(diffMillis, TimeValueUnit.DAYS) / 356L).toInt()
        )
    }
    // The empty check keeps substring from throwing on an empty text.
    return if (dateDiff.isNotEmpty()) {
        // Locale.ROOT keeps the capital letter independent of the device language.
        dateDiff.substring(0, 1).uppercase(Locale.ROOT) + dateDiff.substring(1)
    } else {
        dateDiff
    }
}
