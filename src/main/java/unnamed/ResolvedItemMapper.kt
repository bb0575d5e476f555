/*
 * Converts each ResolvedEntry, in order, into a ResolvedItem that carries its type, name, source
 * and flag, plus two time strings derived from the entry's time and the given ClockSource.
 */
package unnamed

class ResolvedItemMapper(
    private val initialScope: ClockSource,
    private val entries: List<ResolvedEntry>,
) {
    
    suspend fun map(): List<ResolvedItem> {
        val scope = initialScope
        val out = ArrayList<ResolvedItem>(entries.size)
        for (entry in entries) {
            // Relative time is only resolved for entries that have a time
            val relativeTime = entry.time?.let {
                RelativeTimeFormatter.formatRelativeTime(scope, it)
            }

            // Format rounded time if needed
            val roundedTime = entry.time?.let {
                // Formats with the default locale, then passes the result to Rounder.round with 2;
                // both time fields stay null for entries without a time.
                Rounder.round(Formatter.format(it, DefaultLocale.get()), 2)
            }

            out.add(
                ResolvedItem(
                    type = entry.type,
                    value = entry.name,
                    source = entry.source,
                    roundedTime = roundedTime,
                    relative = relativeTime,
                    prevRemoved = entry.flag
                )
            )
        }
        return out
    }
}
