package unnamed

import java.net.ServerSocket
import java.net.Socket
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class AudioSessionTest {
    private val engine = AudioEngine()

    private val store = SettingsSource(java.io.File("target/session-test/app.db"), "pc-1", "Desk")

    private fun sessions(scope: kotlinx.coroutines.CoroutineScope) = AudioSessions(engine, store, scope)

    @Test
    fun selectingAndRenamingShowInTheStatusAndReachThePeer() = runBlocking(Dispatchers.Default) {
        val sessions = sessions(this)
        val session = sessions.open(RemotePeer("Phone"))
        val peer = RemotePeer("Phone")
        val input = withTimeout(10_000) { session.devicesFlow(peer).first() }.single()
        session.selectDevice(SignalContext("test"), AudioType.Input, input)
        assertEquals("Stand-in Input", withTimeout(5000) { session.status.first { it.inputDevice != null } }.inputDevice?.name)
        assertEquals(listOf("Stand-in Input"), withTimeout(5000) { session.devicesFlow(peer).first() }.map { it.name })
        session.rename(SignalContext("test"), "Kitchen")
        assertEquals("Kitchen", withTimeout(5000) { session.status.first { it.name == "Kitchen" } }.name)
        assertEquals(mapOf(session.sessionId to "Kitchen"), sessions.names.value)
        val stored = store.database.withDatabase("read", onError = { emptyList() }) { it.deviceDao().all() }
        assertEquals("Kitchen", stored.single { it.id == "Phone" }.name)
        coroutineContext.cancelChildren()
    }

    @Test
    fun aStopClosesTheConnectionAndTheSessionStopsStreaming() = runBlocking(Dispatchers.Default) {
        val session = sessions(this).open(RemotePeer("Phone"))
        session.setEnabled(true)
        withTimeout(10_000) { session.localAudioState.first { it == AudioStatus.Streaming } }
        session.signalStop(SignalContext("test"), 5.seconds)
        assertEquals(false, withTimeout(5000) { session.status.first { !it.enabled } }.enabled)
        withTimeout(5000) { session.localAudioState.first { it == AudioStatus.Idle } }
        coroutineContext.cancelChildren()
    }

    @Test
    fun aPeerThatConnectsGetsASessionThatDisablesItselfWhenThePeerGoes() = runBlocking(Dispatchers.Default) {
        val connections = Connections(ServerSocket(0).use { it.localPort })
        val sessions = sessions(this)
        sessions.follow(connections.events)
        val server = launch { connections.runServer() }
        val socket = generateSequence { runCatching { Socket("127.0.0.1", connections.server.port) }.getOrElse { Thread.sleep(50); null } ?: Unit }
            .filterIsInstance<Socket>().first()
        Framing.write(socket.getOutputStream(), ClientConfig.serializer(), ClientConfig("1.0.0"))
        Framing.write(socket.getOutputStream(), PeerMessage.serializer(), PeerMessage(PeerInfo(PeerDevice("Phone", "Test"))))
        val session = withTimeout(5000) { sessions.owner.sessions.first { it.isNotEmpty() } }.single()
        session.setEnabled(true)
        assertEquals(true, session.status.first { it.enabled }.enabled)
        socket.close()
        assertEquals(false, withTimeout(5000) { session.status.first { !it.enabled } }.enabled)
        server.cancelAndJoin()
        coroutineContext.cancelChildren()
    }
}
