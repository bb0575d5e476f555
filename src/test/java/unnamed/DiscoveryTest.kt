package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class DiscoveryTest {
    private fun settings(id: String) = object : Settings {
        override val id = id
        override val name = id
    }

    @Test
    fun publisherAndSearcherFindEachOther(): Unit = runBlocking {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val a = Discovery(settings("a"))
        val b = Discovery(settings("b"))
        try {
            a.start(scope)
            b.start(scope)
            val seen = withTimeout(30_000) { b.found.first { list -> list.any { it.identity.id == a.settings.id } } }
            assertEquals("1", seen.single { it.identity.id == a.settings.id }.attributes.map["ver"])
            withTimeout(30_000) { a.found.first { list -> list.any { it.identity.id == b.settings.id } } }
        } finally {
            scope.cancel()
        }
    }

    @Test
    fun versionFilterDropsNewerVersionsAndKeepsTheCurrent(): Unit = runBlocking {
        fun entry(ver: String?) =
            VersionedEntry(DeviceIdentity(null, "d$ver"), "h:1", TxtAttributes(listOfNotNull(ver?.let { "ver" to it }).toMap()))
        var out: List<*>? = null
        VersionFilter { out = it }.emit(listOf(entry("1"), entry("2"), entry(null)))
        assertEquals(listOf("d1", "dnull"), out!!.map { (it as VersionedEntry).identity.label })
    }
}
