/*
 * Reports the operating system's name, version and architecture. The name prefers the display name
 * parsed from /etc/os-release, which is read only on first use, and otherwise falls back to the
 * os.name property. The version waits on a SuspendingGate before reading detectedVersion.
 */
package unnamed

import arrow.core.NonFatal as isIgnorable
import java.io.File

internal class OperatingSystemInfo(
    source: AppScope,
) {
    private val lazyOsRelease =
        lazy {
            try {
                val pairs =
                    File("/etc/os-release")
                        .readLines(Charsets.UTF_8)
                        .filter { it.contains("=", false) }
                        .associate { line ->
                            val parts = line.split("=", limit = 2)
                            val key = parts[0]
                            val value = parts[1].trim('"')
                            key to value
                        }
                OsRelease(pairs)
            } catch (t: Throwable) {
                // Non-fatal errors, such as a missing file, leave the value null so that the
                // os.name property is used; fatal ones are rethrown.
                if (isIgnorable(t)) null else throw t
            }
        }
    private val osName = requireNotNull(System.getProperty("os.name", "unknown"))
    val osVersion = requireNotNull(System.getProperty("os.version", ""))
    private val versionFlow = SuspendingGate(source, VersionDetection(this, null))
    var detectedVersion: String? = null

    fun getOsName(): String = lazyOsRelease.value?.displayName ?: osName

    suspend fun awaitOsVersion(): String {
        versionFlow.awaitOpen()
        // If the gate opens with no detected version, the text Unknown is returned.
        return detectedVersion ?: "Unknown"
    }

    fun getOsArch(): String = requireNotNull(System.getProperty("os.arch", ""))
}
