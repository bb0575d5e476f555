/*
 * Passes on only the entries whose "ver" attribute is at most 1, logging each one it drops.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class VersionFilter(private val downstream: FlowCollector<List<*>>) : FlowCollector<List<*>> {
    
    override suspend fun emit(value: List<*>) {
        val out = mutableListOf<Any?>()
        for (item in value) {
            // Every item must be a VersionedEntry; any other element makes the cast throw.
            val entry = item as VersionedEntry
            val verStr = entry.attributes.map["ver"]
            // A missing or unparsable version counts as 1
            val ver = verStr?.trim()?.toIntOrNull() ?: 1
            // Example: " 2 " trims to 2 and is dropped; "abc" or a missing value gives 1 and is
            // kept.
            val compatible = ver <= 1
            if (compatible) {
                out.add(entry)
            } else {
                LogSource.logger.log(
                    "Ignoring ${entry.identity.label} (${entry.details}) as it's incompatible (ver=${entry.attributes.map["ver"]?.trim()?.toIntOrNull() ?: 1})"
                )
            }
        }
        downstream.emit(out)
    }
}
