package unnamed

import com.cyneren.audioconnect.discovery.search.BonjourSearcher
import com.cyneren.audioconnect.native_.generated.linux.NativeAvahi
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Finding devices on the local network: publishes this computer and searches for the others.
 */
class Discovery(
    /** This computer's settings; its id tells its own service apart from the others'. */
    @JvmField val settings: Settings,
) {
    @JvmField
    val searcher = BonjourSearcher(Dependencies())

    @JvmField
    val publisher = ZeroconfPublisher(AvahiServicePublisher(NativeAvahi.create()))

    /**
     * The addresses published; the connection server sets them once it listens (until then, port 0:
     * the service has no server yet).
     */
    @JvmField
    val server = MutableStateFlow(ServerConfig(listOf(InetSocketAddress(0))))

    /** The other devices found, those that speak a newer version left out. */
    @JvmField
    val found = MutableStateFlow<List<VersionedEntry>>(emptyList())

    /** Publishes this computer, again each time the server's addresses change, and searches. */
    fun start(scope: CoroutineScope) {
        val device = DeviceInfo(LocalDevice(hostName()), NetworkInfo(TransportReady(SERVICE_TYPE)), APP_VERSION, PlatformInfo())
        scope.launch { server.collectLatest { ZeroconfPublishCoroutine(publisher, settings)(it to device) } }
        scope.launch {
            val filter = VersionFilter(FlowCollector { list -> found.value = list.map { it as VersionedEntry }.filter { it.identity.id != settings.id } })
            @Suppress("UNCHECKED_CAST")
            (searcher.search() as Flow<SearchState>).collect { filter.emit(it.entries()) }
        }
    }

    private fun hostName() = runCatching { InetAddress.getLocalHost().hostName }.getOrDefault("Computer")

    companion object {
        /** The DNS-SD type the program is found under (the one BonjourSearcher browses). */
        const val SERVICE_TYPE = "_audiorelay._tcp"

        const val APP_VERSION = "1.0.0"
    }
}
