package unnamed

import java.net.ServerSocket
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class AudioSessionTest {
    private val engine = AudioEngine()

    /**
     * Both sides read and write this one settings file.
     */
    private val store = SettingsSource(java.io.File("target/session-test/app.db"), "pc-1", "Desk")

    /** The client's and the server's sessions of one connection on loopback, as the program follows them. */
    private class Linked(val client: Connections, val sending: AudioSessions, val receiving: AudioSessions) {
        // single throws unless that side has exactly one session.
        val local get() = sending.owner.sessions.value.single() as AudioSessionBase
        val remote get() = receiving.owner.sessions.value.single() as AudioSessionBase
    }

    private suspend fun CoroutineScope.connected(): Linked {
        // The probe socket closes before use, so the port is only likely still free.
        val server = Connections(ServerSocket(0).use { it.localPort })
        val client = Connections(ServerSocket(0).use { it.localPort })
        // The receiver uses the test's engine, whose player stats the second test reads.
        val pair = Linked(client, AudioSessions(AudioEngine(), store, this), AudioSessions(engine, store, this))
        pair.receiving.follow(server.events, server.peers.links)
        pair.sending.follow(client.events, client.peers.links)
        launch { server.runServer() }
        launch { client.peers.run(this) }
        client.peers.connect(ConnectTarget("Desk", "127.0.0.1", server.server.port))
        // Up to 15 s per side until each lists the new session.
        withTimeout(15_000) { pair.sending.owner.sessions.first { it.isNotEmpty() } }
        withTimeout(15_000) { pair.receiving.owner.sessions.first { it.isNotEmpty() } }
        return pair
    }

    @Test
    fun aSelectionARenameAndTheStreamingOfOneSideReachThePeerWhoseSideAStopEnds() = runBlocking(Dispatchers.Default) {
        val pair = connected()
        val (local, remote) = pair.local to pair.remote
        val outputs = withTimeout(10_000) { local.devicesFlow(local.session.peer).first() }
        assertEquals(listOf("Stand-in Output"), outputs.map { it.name })
        local.selectDevice(SignalContext("test"), AudioType.Output, outputs.single())
        // No wait: the selection has reached the peer by the time selectDevice returns.
        assertEquals("Stand-in Output", remote.streamSource.state.value.device?.name)
        local.rename(SignalContext("test"), "Kitchen")
        assertEquals("Kitchen", withTimeout(5000) { remote.status.first { it.name == "Kitchen" } }.name)
        assertEquals(mapOf(remote.sessionId to "Kitchen"), pair.receiving.names.value)
        local.setEnabled(true)
        withTimeout(10_000) { remote.stateFlow(remote.session.peer, AudioType.Output).first { it == AudioStatus.Streaming } }
        // A stop from one side ends the session on both and returns local audio to Idle.
        local.signalStop(SignalContext("test"), 5.seconds)
        withTimeout(5000) { pair.receiving.owner.sessions.first { it.isEmpty() } }
        withTimeout(5000) { pair.sending.owner.sessions.first { it.isEmpty() } }
        withTimeout(5000) { local.localAudioState.first { it == AudioStatus.Idle } }
        // runBlocking waits for its children, so the server and connection loops are cancelled
        // here.
        coroutineContext.cancelChildren()
    }

    @Test
    fun theEnabledSessionsPacketsArePlayedByThePeerAndADisconnectEndsBothSessions() = runBlocking(Dispatchers.Default) {
        val pair = connected()
        pair.local.setEnabled(true)
        withTimeout(10_000) { engine.player.stats.history.first { it.isNotEmpty() } }
        val session = pair.remote
        session.setEnabled(true)
        assertEquals(true, session.status.first { it.enabled }.enabled)
        // connect(null) drops the link, which ends both sessions and disables the remote.
        pair.client.peers.connect(null)
        assertEquals(false, withTimeout(5000) { session.status.first { !it.enabled } }.enabled)
        withTimeout(5000) { pair.receiving.owner.sessions.first { it.isEmpty() } }
        withTimeout(5000) { pair.sending.owner.sessions.first { it.isEmpty() } }
        coroutineContext.cancelChildren()
    }
}
