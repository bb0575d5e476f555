package unnamed

import java.util.Locale
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlin.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class TextsTest {
    private val now = Instant.fromEpochMilliseconds(1_800_000_000_000)

    private fun lastSeen(ago: Duration): String? = runBlocking {
        // A fixed locale, so the English words and plural forms hold on any machine. This default
        // stays set for the whole JVM.
        Locale.setDefault(Locale.US)
        val entry = ResolvedEntry("device", "Laptop", "id", now - ago, false)
        ResolvedItemMapper({ now }, listOf(entry)).map().single().relative
    }

    @Test
    fun lastSeenWordsAtTheirBoundaries() {
        // Under a minute is "Just now". One day is "Yesterday". 364 days still count as 12 months,
        // and 365 days as one year.
        assertEquals("Just now", lastSeen(59.seconds))
        assertEquals("1 minute ago", lastSeen(1.minutes))
        assertEquals("23 hours ago", lastSeen(23.hours))
        assertEquals("Yesterday", lastSeen(1.days))
        assertEquals("2 days ago", lastSeen(2.days))
        assertEquals("29 days ago", lastSeen(29.days))
        assertEquals("12 months ago", lastSeen(364.days))
        assertEquals("1 year ago", lastSeen(365.days))
        assertEquals("2 years ago", lastSeen(730.days))
    }

    private val items = listOf(ResolvedItem("device", "Kitchen speaker", "a", null, null, false),
        ResolvedItem("device", "Office PC", "b", null, null, false))

    @Test
    fun searchFindsByTextOrRegexAndSkipsABadPattern() {
        assertEquals("Office PC", SearchQuery("office", false).search(items)?.getText())
        assertEquals("Kitchen speaker", SearchQuery("K.*r", true).search(items)?.getText())
        // Without regex, "K.*" is matched as plain text and fits neither name.
        assertNull(SearchQuery("K.*", false).search(items))
        // An invalid pattern gives null instead of throwing.
        assertNull(SearchQuery("[Kitchen", true).search(items))
    }

    @Test
    fun errorsGetTheirCodeAndText() = runBlocking {
        Locale.setDefault(Locale.US)
        val map = ErrorMapper()
        assertEquals(ErrorInfo("UDP_BIND_FAILED", "Could not open UDP port 47800."), map(PortBindError(47800, false), ErrorArgument("x")))
        assertEquals(ErrorInfo("MICROPHONE_BUSY", "The other device could not capture or play the audio."),
            map(AudioPolicyError(MicrophoneBusy, true), ErrorArgument("x")))
        // A code with no text of its own gets the general message, with the argument in brackets.
        assertEquals(ErrorInfo("E1", "An error occurred (timeout)."), map(DetailedError("E1", null), ErrorArgument("timeout")))
    }
}
