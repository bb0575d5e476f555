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
    fun publisherAndSearcherFindEachOtherAndSeeTheOtherLeave(): Unit = runBlocking {
        // Separate scopes, so one side can be stopped while the other keeps searching.
        val scopeA = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val scopeB = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        // Ids of this run only, so other programs on the network can't stand in for these two.
        val (idA, idB) = List(2) { java.util.UUID.randomUUID().toString() }
        val a = Discovery(settings(idA))
        val b = Discovery(settings(idB))
        try {
            a.start(scopeA)
            b.start(scopeB)
            // Discovery over the local network can take seconds, so each wait allows up to 30 s.
            val seen = withTimeout(30_000) { b.found.first { list -> list.any { it.identity.id == idA } } }
            assertEquals("1", seen.single { it.identity.id == idA }.attributes.map["ver"])
            withTimeout(30_000) { a.found.first { list -> list.any { it.identity.id == idB } } }
            // Stopping A alone must make it drop out of B's list.
            scopeA.cancel()
            withTimeout(30_000) { b.found.first { list -> list.none { it.identity.id == idA } } }
        } finally {
            scopeA.cancel()
            scopeB.cancel()
        }
    }

    @Test
    fun versionFilterDropsNewerVersionsAndKeepsTheCurrent(): Unit = runBlocking {
        fun entry(ver: String?) =
            VersionedEntry(DeviceIdentity(null, "d$ver"), "h:1", TxtAttributes(listOfNotNull(ver?.let { "ver" to it }).toMap()))
        var out: List<*>? = null
        VersionFilter { out = it }.emit(listOf(entry("1"), entry("2"), entry(null)))
        // The entry with ver 2 is dropped. Ver 1 and an entry with no ver stay, in their order.
        assertEquals(listOf("d1", "dnull"), out!!.map { (it as VersionedEntry).identity.label })
    }
}
