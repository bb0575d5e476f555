package unnamed

import java.net.ServerSocket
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
    fun theEnabledSessionsPacketsArePlayedByThePeerWhoseSessionDisablesItselfWhenThePeerGoes() = runBlocking(Dispatchers.Default) {
        val server = Connections(ServerSocket(0).use { it.localPort })
        val client = Connections(ServerSocket(0).use { it.localPort })
        val receiving = sessions(this).apply { follow(server.events, server.peers.links) }
        val sending = AudioSessions(AudioEngine(), store, this).apply { follow(client.events, client.peers.links) }
        val serving = launch { server.runServer() }
        val connecting = launch { client.peers.run(this) }
        client.peers.connect(ConnectTarget("Desk", "127.0.0.1", server.server.port))
        withTimeout(15_000) { sending.owner.sessions.first { it.isNotEmpty() } }.single().setEnabled(true)
        withTimeout(10_000) { engine.player.stats.history.first { it.isNotEmpty() } }
        val session = receiving.owner.sessions.value.single()
        session.setEnabled(true)
        assertEquals(true, session.status.first { it.enabled }.enabled)
        connecting.cancelAndJoin()
        assertEquals(false, withTimeout(5000) { session.status.first { !it.enabled } }.enabled)
        serving.cancelAndJoin()
        coroutineContext.cancelChildren()
    }
}
