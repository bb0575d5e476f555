package unnamed

import com.cyneren.audioconnect.discovery.search.BonjourSearcher
import com.cyneren.audioconnect.native_.generated.linux.NativeAvahi
import java.net.InetSocketAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Finding devices on the local network: publishes this computer and searches for the others.
 */
class Discovery(@JvmField val settings: Settings) {
    @JvmField
    val searcher = BonjourSearcher(Dependencies())

    @JvmField
    val publisher = ZeroconfPublisher(AvahiServicePublisher(NativeAvahi.create()))

    /** The devices found, those that speak a newer version left out. */
    @JvmField
    val found = MutableStateFlow<List<VersionedEntry>>(emptyList())

    /** Publishes this computer with the port the connection server listens on, and searches. */
    fun start(scope: CoroutineScope) {
        // The published port is read at start; this address has no host and stands for every local
        // address.
        val server = ServerConfig(listOf(InetSocketAddress(ServerSettings.current.port)))
        val device = PublishedDeviceInfo(LocalDevice(settings.name), NetworkInfo(TransportReady(SERVICE_TYPE)), PeerIdentity.VERSION, PlatformInfo())
        // Publishing and searching run in separate coroutines, so neither waits for the other.
        // Both stop when the scope is cancelled.
        scope.launch { ZeroconfPublishCoroutine(publisher, settings)(server to device) }
        scope.launch {
            // Each list the filter passes replaces the found devices whole; an entry that is not a
            // VersionedEntry throws ClassCastException.
            val filter = VersionFilter(FlowCollector { list -> found.value = list.map { it as VersionedEntry } })
            @Suppress("UNCHECKED_CAST")
            (searcher.search() as Flow<SearchState>).collect { filter.emit(it.entries()) }
        }
    }

    companion object {
        /** The DNS-SD type the program is found under (the one BonjourSearcher browses). */
        const val SERVICE_TYPE = "_audiorelay._tcp"
    }
}
