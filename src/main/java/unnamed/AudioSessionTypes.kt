package unnamed

import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.update
import kotlinx.serialization.Serializable

// The audio session's own types: what AudioSessionBase, its workers and its callers name.

/** An audio session with a peer: its status, the peer's devices, and the changes it asks for. */
interface AudioSession {
    val sessionId: Int
    val status: StateFlow<SessionStatus>
    val outgoingEvents: Flow<StreamBasicData>

    fun remoteEvents(): Flow<StreamBasicData>
    fun sessionStateFlow(): Flow<SessionStatusSource>
    fun stateFlow(peer: RemotePeer, audioType: AudioType): Flow<AudioStatus>
    fun localStateFlow(): Flow<AudioStatus>
    fun devicesFlow(peer: RemotePeer): Flow<List<DeviceInfo>>
    suspend fun forceStop(reason: StopReason)
    fun settings(): Settings
    suspend fun selectDevice(context: SignalContext, audioType: AudioType, device: DeviceInfo)
    suspend fun signalStop(context: SignalContext, timeout: Duration)
    suspend fun disableStream(reason: DisableReason, timeout: Duration)
    suspend fun setEnabled(enabled: Boolean)
    suspend fun rename(context: SignalContext, name: String)
    fun streamEvents(peer: RemotePeer): Flow<StreamBasicData>
    fun isServer(): Boolean
    fun isClient(): Boolean
}

enum class AudioType { Input, Output }

/** The audio type as the requests carry it. */
enum class WireAudioType { Input, Output }

/** The peer's side of the stream: a capture session's peer plays it (output), a render session's peer captures it (input). */
fun StreamDirection.toWire() = if (this == StreamDirection.Capture) WireAudioType.Output else WireAudioType.Input

enum class AudioStatus { Idle, Streaming }

/** A device as the session lists and selects it. */
@Serializable
data class DeviceInfo(val id: String, val name: String)

/** The peer a session is with. */
data class RemotePeer(val name: String)

/** Who asked for a change. */
class SignalContext(val origin: String)

enum class StopReason { Signal }

object StopReasons {
    /**
     * The same constant as StopReason.Signal, not a new value.
     */
    val Signal = StopReason.Signal
}

enum class DisableReason { ConnectionClosed }

class RemoteDisableReason(val message: String)

/** The session's state: its id and name, its devices, and whether it streams. */
data class SessionState(
    val id: Int,
    val name: String,
    val inputDevice: DeviceInfo? = null,
    val outputDevice: DeviceInfo? = null,
    val enabled: Boolean = false,
    val disabledReason: RemoteDisableReason? = null,
    val refresh: Boolean = false,
    val source: ResolvedSource? = null,
) {
    /**
     * Id, refresh, source and the disabled reason are dropped, so the status changes only with the
     * name, devices or enabled flag.
     */
    fun toStatusSource() = SessionStatusSource(name, inputDevice, outputDevice, enabled)
}

/** The part of the state the status shows. */
data class SessionStatusSource(val name: String, val inputDevice: DeviceInfo?, val outputDevice: DeviceInfo?, val enabled: Boolean) {
    fun toStatus() = SessionStatus(name, inputDevice, outputDevice, enabled)
}

data class SessionStatus(val name: String, val inputDevice: DeviceInfo?, val outputDevice: DeviceInfo?, val enabled: Boolean) {
    companion object {
        /**
         * The status before any state: no name, no devices, not enabled.
         */
        fun initial() = SessionStatus("", null, null, false)
    }
}

/** An event of a session's stream. */
class StreamBasicData(val sessionId: Int, val volume: Int)

/** What a peer sends on a session's connection. */
class DataStreamMessage(val events: List<StreamBasicData>)

/** The device a stream of a session uses; none chosen means the system's default. */
class StreamSelection(val sessionId: Int, val device: DeviceInfo?)

/** The device the session's stream uses. */
class SessionStreamSource(sessionId: Int) {
    /**
     * It starts with no device chosen, meaning the system's default.
     */
    val state = MutableStateFlow(StreamSelection(sessionId, null))
}

class WsSession(val peer: RemotePeer)

/** The session's scope, ended when the session ends. */
class SessionCoroutineScope(override val coroutineContext: CoroutineContext) : CoroutineScope

/** The sessions this program runs. */
class AudioSessionsOwner {
    val sessions = MutableStateFlow<List<AudioSession>>(emptyList())
}

/**
 * The audio state of the peers' streams, as each peer sends the state of its side of its session
 * (a session reads it under the audio type that is remote to it), and the volume each peer asks for.
 */
class AudioSessionsPool {
    /**
     * Kotlin's getOrPut on a concurrent map keeps the first value put, so every caller for a peer
     * gets the same flow. The default may still be built and dropped.
     */
    private val states = java.util.concurrent.ConcurrentHashMap<RemotePeer, MutableStateFlow<AudioStatus>>()

    /**
     * A peer not yet seen starts Idle.
     */
    fun peerState(peer: RemotePeer) = states.getOrPut(peer) { MutableStateFlow(AudioStatus.Idle) }
    /**
     * Input and output read the same flow, because each peer sends one state for its side of the
     * session.
     */
    fun inputState(peer: RemotePeer): Flow<AudioStatus> = peerState(peer)
    fun outputState(peer: RemotePeer): Flow<AudioStatus> = peerState(peer)
    /**
     * No peer asks for a volume: the flow completes at once without a value.
     */
    fun volumeRequests(@Suppress("UNUSED_PARAMETER") peer: RemotePeer): Flow<Int> = emptyFlow()
}

@Serializable
class SessionRef(val id: Int)

@Serializable
class SessionName(val value: String)

@Serializable
class DeviceListRequest(val session: SessionRef, val direction: WireAudioType)

@Serializable
class DeviceListResponse(val devices: List<DeviceInfo> = emptyList())

object DeviceListCall

@Serializable
class DeviceChangeRequest(val session: SessionRef, val direction: WireAudioType, val type: WireAudioType, val device: DeviceRef)

@Serializable
class RenameRequest(val session: SessionRef, val direction: WireAudioType, val name: SessionName)

/** A session's request to the peer, numbered [id] for its answer: a device list, a device change, a rename or a stop. */
@Serializable
class PeerRequest(
    val id: Int,
    val devices: DeviceListRequest? = null,
    val change: DeviceChangeRequest? = null,
    val rename: RenameRequest? = null,
    val stop: StopReason? = null,
)

/** The peer's answer to request [id]: the device list it asked for, or the [error] of a refused request. */
@Serializable
class PeerReply(val id: Int, val devices: DeviceListResponse? = null, val error: ErrorReply? = null)

/** A timestamped source of a state refresh. */
class ResolvedSource(val timestamp: kotlin.time.Instant, val source: Source)

/** The first step of a session's sync: reads the settings it syncs with. */
class SyncPrepare {
    operator fun invoke(settings: SettingsSource): Settings = settings.readSettings()
}

/** The second step: the sync is done, so the refresh it asked for is cleared. */
class SyncApply(private val owner: AudioSessionBase, private val refresh: Boolean, private val source: ResolvedSource?) {
    operator fun invoke(settings: Settings) {
        LOG.log("Session ${owner.sessionId} synced with ${settings.name} (refresh $refresh, source ${source?.timestamp})")
        // This update retries on contention, so fields changed by a concurrent update are kept.
        // Only refresh is reset.
        owner.sessionState.update { it.copy(refresh = false) }
    }

    private companion object {
        val LOG = Logger("AudioSession")
    }
}

/** Runs a sync's two steps on [settings]. */
fun awaitBound(settings: SettingsSource, prepare: SyncPrepare, apply: SyncApply) = apply(prepare(settings))

/** A session loop runs on the session's state. */
typealias SessionController = AudioSessionBase

/** Told each state of a session. */
fun interface SessionListener {
    fun onState(state: SessionState)
}

/** Tells the listener the session's first state, then each new one, until cancelled. */
class SessionLoopBody(
    private val session: SessionController,
    private val initial: SessionState,
    private val listener: SessionListener,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Nothing {
    /**
     * Collecting a StateFlow never completes, so this returns only by cancellation, hence Nothing.
     */
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        // The first state is told even if the flow already moved on from it.
        listener.onState(initial)
        // The flow replays its current value, which may equal the initial state, so equal states
        // are skipped. A later state equal to the initial one is skipped as well.
        session.sessionState.collect { if (it != initial) listener.onState(it) }
    }
}

/** Where the session's target is kept. */
class SessionStore(val settings: SessionSettings)

class SessionSettings(val target: SessionTarget)

/** A session's target: the peer it is with. */
typealias SessionValue = RemotePeer

/** The stored target; an update replaces it. */
class SessionTarget {
    /**
     * Null until the first update.
     */
    val value = MutableStateFlow<SessionValue?>(null)

    fun update(item: SessionValue) {
        // An equal peer (data-class equality) is dropped by the StateFlow, so collectors see
        // nothing.
        value.value = item
    }
}
