package unnamed

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * An audio session with a connected peer, as the program runs it: enabling it captures this
 * computer's input device (a capture session) and sends the packets through the audio RPC client
 * over the peer's [link]; disabling it stops the capture. While the connection is open, the packets
 * the peer sends on the link are played on the output device through the [engine].
 */
class PeerAudioSession(
    private val engine: AudioEngine,
    settingsSource: SettingsSource,
    direction: StreamDirection,
    streamSource: SessionStreamSource,
    session: WsSession,
    connection: SessionConnection,
    runtime: RSocketMainRuntime,
    owner: AudioSessionsOwner,
    pool: AudioSessionsPool,
    initialState: SessionState,
    coroutineScope: SessionCoroutineScope,
    private val link: PeerLink? = null,
) : AudioSessionBase(
    settingsSource, direction, streamSource, session, emptySet(), connection, runtime, owner, pool, initialState, coroutineScope,
) {
    private var stream: Job? = null

    init {
        link?.let { launch { connection.open.collectLatest { open -> if (open) play(it.packets) } } }
    }

    override fun attach() {
        val state = sessionState.value
        stream = launch {
            val devices = engine.devices.value.ifEmpty { engine.listDevices() }
            val input = devices.firstOrNull { it.name == state.inputDevice?.name } ?: devices.first { it.channelMode == ChannelMode.Input }
            // The peer's side of the audio RPC, over the link: the packets sent to it go on the connection.
            val endpoint = RpcEndpoint { _, request -> (request as? SendAudioRequest)?.let { link?.send(it.packet.payload) } }
            val rpc = AudioRpcClient(RSocketSession { _, payload -> link?.send(payload.bytes) }, RpcClient(ServiceMethods(endpoint, endpoint)))
            localAudioState.value = AudioStatus.Streaming
            try {
                engine.capture(input, AudioFormat(), OpusRequest(OpusMode.Optimal, OpusSettings(64_000))) { rpc.onPacket(AudioPacket(it)) }
            } finally {
                localAudioState.value = AudioStatus.Idle
            }
        }
    }

    /** Plays the peer's [packets] on the selected output device, opened at the first packet. */
    private suspend fun play(packets: Flow<ByteArray>) {
        var pipe: OutputPipe? = null
        try {
            packets.collect { packet ->
                val output = pipe ?: run {
                    val devices = engine.devices.value.ifEmpty { engine.listDevices() }
                    val device = devices.firstOrNull { it.name == sessionState.value.outputDevice?.name } ?: devices.first { it.channelMode == ChannelMode.Output }
                    SESSION_LOG.log("Playing the audio of '${session.peer.name}' on '${device.name}'")
                    ((engine.player.open(device) as Success).value as OutputPipe).also { pipe = it }
                }
                engine.player.play(output, listOf(packet))
            }
        } finally {
            pipe?.let { SESSION_LOG.log("Stopped the audio of '${session.peer.name}' after ${it.output.stream.output.stats.framesEnqueued} frames played"); it.close() }
        }
    }

    override fun detach() {
        stream?.cancel()
        stream = null
    }

    override fun streamEvent(index: Int): Flow<StreamBasicData> = outgoingEvents
}

/** The session's scope, where its workers run. */
val AudioSessionBase.sessionScope: CoroutineScope get() = coroutineScope

fun CoroutineScope.log(message: String) = SESSION_LOG.log(message)

private val SESSION_LOG = Logger("AudioSession")

/** Hands the volume the peer asks for on as stream events. */
suspend fun AudioSessionBase.attachVolumeHandler() =
    pool.volumeRequests(session.peer).collect { outgoingEvents.emit(StreamBasicData(sessionId, it)) }

/** Logs when the session last started streaming. */
suspend fun AudioSessionBase.attachLastActiveHandler() {
    status.collect { if (it.enabled) SESSION_LOG.log("Session $sessionId active at ${ClockSource.now()}") }
}

/** Logs the local stream's state as it changes. */
suspend fun AudioSessionBase.handleVolumeState() =
    localStateFlow().collect { SESSION_LOG.log("Session $sessionId audio ${it.name}") }

/** Selects the devices that wait in [AudioSessionBase.pendingState], then clears it. */
suspend fun AudioSessionBase.handlePendingDevice() =
    pendingState.filterNotNull().collect { (input, output) ->
        val context = SignalContext("pending")
        selectDevice(context, AudioType.Input, input)
        output?.let { selectDevice(context, AudioType.Output, it) }
        pendingState.value = null
    }

/** Disables the session once its connection closes. */
suspend fun AudioSessionBase.disableOnRsocketClose() {
    connection.open.first { !it }
    disableStream(DisableReason.ConnectionClosed, 5.seconds)
}

/** The session's link to its peer: the messages the peer sends, open until the peer goes. */
class SessionConnection {
    val messages = MutableSharedFlow<DataStreamMessage>(extraBufferCapacity = 16)
    val open = MutableStateFlow(true)

    fun eventsFor(message: DataStreamMessage): Flow<StreamBasicData> = message.events.asFlow()

    fun close() {
        open.value = false
    }
}

/** The requests of a session, as the peer's side takes them. */
class RSocketMainRuntime(val requester: SessionRequester)

/**
 * Sends a session's requests to the peer's side: the peer lists its devices from its audio
 * [engine], takes device changes into the [streamSource] it plays from, and keeps the name it is
 * given in [names] and, as the stored name of [peer], in the [store]'s devices. A stop closes the
 * connection; a closed connection sends nothing.
 */
class SessionRequester(
    private val peer: RemotePeer,
    private val store: SettingsSource,
    private val engine: AudioEngine,
    private val streamSource: SessionStreamSource,
    private val connection: SessionConnection,
    private val names: MutableStateFlow<Map<Int, String>>,
) {
    val client = this

    suspend fun request(@Suppress("UNUSED_PARAMETER") call: DeviceListCall, request: DeviceListRequest): DeviceListResponse {
        val mode = if (request.direction == WireAudioType.Input) ChannelMode.Input else ChannelMode.Output
        return DeviceListResponse(engine.listDevices().filter { it.channelMode == mode }.map { DeviceInfo(it.amInfoId.idHolder.stringValue, it.name) })
    }

    fun release() = Unit

    fun sendDeviceChange(request: DeviceChangeRequest) {
        if (!connection.open.value) throw java.io.IOException("the connection is closed")
        streamSource.state.value = StreamSelection(request.session.id, DeviceInfo(request.device.name, request.device.address))
    }

    suspend fun sendNameChange(@Suppress("UNUSED_PARAMETER") context: SignalContext, request: RenameRequest) {
        if (!connection.open.value) throw java.io.IOException("the connection is closed")
        names.value += request.session.id to request.name.value
        store.database.withDatabase("rename device", onError = { SESSION_LOG.warn(it.message ?: "DB error", it.cause) }) {
            it.deviceDao().sync(peer.name, request.name.value, true, false, ClockSource.nowMillis())
        }
    }

    fun sendStop(@Suppress("UNUSED_PARAMETER") context: SignalContext, @Suppress("UNUSED_PARAMETER") reason: StopReason) = connection.close()
}

/**
 * The program's audio sessions: one per connected peer, opened when the peer connects and closed
 * when it goes. Built the way the session graph puts a session together.
 */
class AudioSessions(private val engine: AudioEngine, private val settingsSource: SettingsSource, scope: CoroutineScope) {
    val owner = AudioSessionsOwner()
    val pool = AudioSessionsPool()
    val names = MutableStateFlow<Map<Int, String>>(emptyMap())
    private val scope = CoroutineScope(scope.coroutineContext + SupervisorJob(scope.coroutineContext[Job]))
    private val connections = HashMap<String, SessionConnection>()

    /** Opens a capture session with [peer] and starts its workers. */
    fun open(peer: RemotePeer, link: PeerLink? = null): PeerAudioSession {
        val connection = SessionConnection()
        val id = owner.sessions.value.size + 1
        val streamSource = SessionStreamSource(id)
        val session = PeerAudioSession(
            engine, settingsSource, StreamDirection.Capture, streamSource, WsSession(peer), connection,
            RSocketMainRuntime(SessionRequester(peer, settingsSource, engine, streamSource, connection, names)), owner, pool,
            SessionState(id, peer.name), SessionCoroutineScope(scope.coroutineContext + Job(scope.coroutineContext[Job])), link,
        )
        session.launchWorkers(false)
        synchronized(connections) { connections.put(peer.name, connection) }?.close()
        owner.sessions.value += session
        return session
    }

    /** Closes the connection of the session with [peer]; the session disables itself. */
    fun close(peer: RemotePeer) = synchronized(connections) { connections.remove(peer.name) }?.close()

    /** Opens a session for each peer that connects, on its connection's link in [links], and closes it when the peer goes. */
    fun follow(events: Flow<ServiceEvent>, links: Map<String, PeerLink> = emptyMap()) = scope.launch {
        events.collect {
            when (val state = it.state) {
                is AwaitingApproval -> open(RemotePeer(state.deviceName), links[state.deviceName])
                is ApprovalConnection -> open(RemotePeer(state.deviceName), links[state.deviceName])
                is Reconnected -> open(RemotePeer(state.deviceName), links[state.deviceName])
                is ReconnectingEvent -> close(RemotePeer(state.deviceName))
                is DisconnectedEvent -> state.deviceName?.let { name -> close(RemotePeer(name)) }
            }
        }
    }
}
