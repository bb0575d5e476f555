package unnamed

import java.io.File

/** The settings the program starts from; [Defaults.instance] holds the one instance. */
class DefaultSettings

/**
 * Where the program keeps its settings: [current] is the database file in the program's data
 * folder under the user's home.
 */
object SettingsRegistry {
    @JvmField
    val current = File(System.getenv("HOME") ?: System.getProperty("user.home"), ".local/share/AudioConnect/audioconnect.db")
}

/** A random user id: a UUID kept as its two halves. */
data class UserId(@JvmField val mostSignificantBits: Long, @JvmField val leastSignificantBits: Long) {
    /**
     * This prints the standard UUID form, which UserIdParser.parse reads back into equal halves.
     */
    override fun toString() = java.util.UUID(mostSignificantBits, leastSignificantBits).toString()
}

object UserIdParser {
    /** Reads a UUID string; a malformed one fails with an IllegalStateException. */
    fun parse(text: String): UserId {
        val uuid = try {
            java.util.UUID.fromString(text)
        } catch (e: IllegalArgumentException) {
            // UUID.fromString signals a malformed id with IllegalArgumentException. Here it
            // becomes IllegalStateException, with the text kept.
            throw IllegalStateException("Invalid user id: $text", e)
        }
        return UserId(uuid.mostSignificantBits, uuid.leastSignificantBits)
    }
}

object HashCodes {
    /** Folds a boolean into a running hash: (hash + the boolean's hash) * multiplier. */
    @JvmStatic
    fun mix(hash: Int, multiplier: Int, value: Boolean) = (hash + value.hashCode()) * multiplier
}
