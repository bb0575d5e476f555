package unnamed

import java.net.ServerSocket
import java.net.Socket
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.withTimeout
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ConnectionsTest {
    /**
     * The probe socket closes first, so the port is only likely to stay free.
     */
    private fun freePort() = ServerSocket(0).use { it.localPort }

    private fun connect(port: Int, version: String): Socket {
        // Failures map to Unit, not null, since null would end generateSequence; it retries every
        // 50 ms until a socket connects.
        val socket = generateSequence { runCatching { Socket("127.0.0.1", port) }.getOrElse { Thread.sleep(50); null } ?: Unit }.filterIsInstance<Socket>().first()
        Framing.write(socket.getOutputStream(), ClientConfig.serializer(), ClientConfig(version))
        return socket
    }

    @Test
    fun theServerRejectsClientsOlderThan090AndLetsOthersIn() = runBlocking(Dispatchers.Default) {
        val connections = Connections(freePort())
        val server = launch { connections.runServer() }
        val joined = async { connections.events.first { it.state is AwaitingApproval } }
        // -1: the server closed the connection of version 0.8.9 without sending anything.
        connect(connections.server.port, "0.8.9").use { assertEquals(-1, it.getInputStream().read()) }
        connect(connections.server.port, "0.9.0").use { socket ->
            Framing.write(socket.getOutputStream(), PeerMessage.serializer(), PeerMessage(PeerInfo(PeerDevice("Peer", "Test"))))
            // The server answers with its own PeerInfo, then reports the peer awaiting approval.
            assertEquals(PeerIdentity.name, Framing.read(socket.getInputStream(), PeerMessage.serializer()).peerInfo.device.name)
            assertEquals("Peer", (withTimeout(5000) { joined.await() }.state as AwaitingApproval).deviceName)
        }
        server.cancelAndJoin()
    }

    @Test
    fun theServerLoopRestartsWithADoublingBackOffUpTo10Seconds() = runTest {
        ServerSocket(0).use { taken ->
            val server = Server(taken.localPort) { }
            val starts = mutableListOf<Long>()
            val done = CompletableDeferred<Unit>()
            // Unconfined, so each state is recorded as it is set, before a later one replaces it.
            backgroundScope.launch(UnconfinedTestDispatcher(testScheduler)) {
                server.state.collect { if (it is ServerStarted && starts.add(testScheduler.currentTime) && starts.size == 10) done.complete(Unit) }
            }
            backgroundScope.launch { ServerRestartLoop(server, ServerScope(backgroundScope)).run() }
            done.await()
            // Ten starts give nine gaps, doubling from 100 ms and held at 10 000 ms; runTest skips
            // the delays in virtual time.
            assertEquals(listOf(100L, 200, 400, 800, 1600, 3200, 6400, 10000, 10000), starts.zipWithNext { a, b -> b - a })
        }
    }

    @Test
    fun aConnectionThatFailsIsRetriedAfter2_10And20SecondsThenGivenUp() = runTest {
        val events = mutableListOf<EventState>()
        val peers = PeerConnections(SettingsStore(kotlinx.coroutines.flow.flowOf(AppConfig.DEFAULT.copy(reconnectDelayMinutes = kotlin.time.Duration.ZERO)))) { events += it }
        peers.connect(ConnectTarget("Peer", "127.0.0.1", freePort()))
        val owner = Owner(peers) { events += it }
        // The job ends by throwing an IOException after its retries.
        assertTrue(runCatching { OwnerConnectionJob(owner, owner)(this) }.exceptionOrNull() is java.io.IOException)
        // Virtual time: 2 + 10 + 20 seconds of waiting = 32 000 ms.
        assertEquals(32000, testScheduler.currentTime)
        // Only the final failure is reported, nothing per retry.
        assertEquals("Peer", (events.single() as FailedConnection).deviceName)
    }

    @Test
    fun theThrottlerDelaysARepeatedRequestOfTheSameClientOnly() = runTest {
        val throttler = ClientThrottler(ClockSource.system, ClientSettings(300.milliseconds))
        throttler.checkThrottle("a")
        throttler.checkThrottle("b")
        assertEquals(0, testScheduler.currentTime)
        throttler.checkThrottle("a")
        // The repeat for a waits 300 ms of virtual time.
        assertEquals(300, testScheduler.currentTime)
    }

    @Test
    fun eventsThatTheNotifierShowsBecomeTheirTexts() {
        val device = DeviceRef("Phone", "10.0.0.2")
        // A null device shows as 'Unknown'.
        val shown = listOf(
            ApprovalConnection(device, "Phone", false) to "Connected to 'Phone'",
            AwaitingApproval(device, "Phone", true) to "'Phone' is awaiting your approval",
            ReconnectingEvent("Phone") to "Reconnecting to 'Phone' after a connection loss…",
            ReconnectFailed("Phone") to "Failed to reconnect to 'Phone'",
            DisconnectedEvent(null, DisconnectReason("Timed out")) to "Disconnected from 'Unknown' (Timed out)",
            UserDisconnectedEvent("Phone", "user_requested") to "'Phone' disconnected",
            SearchFailure(true, null) to "To find other devices, you should allow local network access in privacy settings",
            AudioRouteChanged to "Stopping audio streams due to an audio route change",
            ServerStarted(ServerDefaults.defaultPort) to "Server listening on port ${ServerDefaults.defaultPort}",
            RejectedConnection(ClientInfo(null, "10.0.0.3")) to "Rejected connection from '10.0.0.3'",
        )
        for ((state, text) in shown) {
            // A fresh context per event, so single sees only that event's text.
            val context = NotificationContext()
            ServiceEventNotifier(context).handleEvent(ServiceEvent(state))
            assertEquals(text, context.shown.value.single().text)
        }
    }
}
