package unnamed

import com.cyneren.audioconnect.peer.RequesterException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * An audio session with a connected peer, as the program runs it: enabling it captures this
 * computer's input device (a capture session) and sends the packets through the audio RPC client
 * over the peer's [link]; disabling it stops the capture. While the connection is open, the packets
 * the peer sends on the link are played through the [engine] on the output device the peer chose,
 * the state of this side goes to the peer, and the peer's state to the [pool].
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
    /**
     * Null while detached; detach() cancels the job and clears it.
     */
    private var stream: Job? = null

    init {
        // Without a link, nothing is played, sent to the peer or taken from it; these three
        // workers run only when a link is given.
        link?.let {
            // collectLatest cancels playback when open turns false and starts it again if it turns
            // true.
            launch { connection.open.collectLatest { open -> if (open) play(it.packets) } }
            // Each change of this side's state goes to the peer, in order.
            launch { localAudioState.collect { state -> it.sendState(state) } }
            // The peer's state replaces this peer's entry in the pool.
            launch { it.peerState.collect { state -> pool.peerState(session.peer).value = state } }
        }
    }

    override fun attach() {
        // Read once at attach, so a later device choice does not move a running capture.
        val state = sessionState.value
        stream = launch {
            // Falls back to a fresh listing when the cached device list is empty.
            val devices = engine.devices.value.ifEmpty { engine.listDevices() }
            // The named input device, otherwise the first input; first() throws
            // NoSuchElementException when there is no input at all.
            val input = devices.firstOrNull { it.name == state.inputDevice?.name } ?: devices.first { it.channelMode == ChannelMode.Input }
            // The peer's side of the audio RPC, over the link: the packets sent to it go on the connection.
            val endpoint = RpcEndpoint { _, request -> (request as? SendAudioRequest)?.let { link?.send(it.packet.payload) } }
            // Packets go out on the link as raw bytes, and without a link they are dropped.
            val rpc = AudioRpcClient(RSocketSession { _, payload -> link?.send(payload.bytes) }, RpcClient(ServiceMethods(endpoint, endpoint)))
            // Set before capture starts. The finally below resets it to Idle on return, failure or
            // cancellation.
            localAudioState.value = AudioStatus.Streaming
            try {
                engine.capture(input, AudioFormat(), OpusRequest(OpusMode.Optimal, OpusSettings(64_000))) { rpc.onPacket(AudioPacket(it)) }
            } finally {
                localAudioState.value = AudioStatus.Idle
            }
        }
    }

    /** Plays the peer's [packets] on the output device the peer chose for this side, opened at the first packet and again when the peer chooses another. */
    private suspend fun play(packets: Flow<LinkPacket>) = streamSource.state.collectLatest { selection ->
        var pipe: OutputPipe? = null
        // A new selection cancels this block through collectLatest. The finally then closes the
        // pipe, so the next packet opens the newly chosen device.
        try {
            packets.collect { packet ->
                val output = pipe ?: run {
                    val devices = engine.devices.value.ifEmpty { engine.listDevices() }
                    // The chosen output by name, otherwise the first output; this throws when
                    // there is none.
                    val device = devices.firstOrNull { it.name == selection.device?.name } ?: devices.first { it.channelMode == ChannelMode.Output }
                    SESSION_LOG.log("Playing the audio of '${session.peer.name}' on '${device.name}'")
                    ((engine.player.open(device) as Success).value as OutputPipe).also { pipe = it }
                }
                engine.player.play(output, listOf(packet.payload), packet.sequence, packet.arrivedAt)
            }
        } finally {
            // Runs on cancellation too, so the pipe is closed whenever this block ends. pipe stays
            // null if opening failed.
            pipe?.let { SESSION_LOG.log("Stopped the audio of '${session.peer.name}' after ${it.output.stream.output.stats.framesEnqueued} frames played"); it.close() }
        }
    }

    override fun detach() {
        // Cancelling runs the capture's finally, which sets the state back to Idle.
        stream?.cancel()
        stream = null
    }

    /**
     * Every index gets the same flow of outgoing events.
     */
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
    // Logs only the emissions whose enabled is true; disabling logs nothing.
    status.collect { if (it.enabled) SESSION_LOG.log("Session $sessionId active at ${ClockSource.now()}") }
}

/** Logs the local stream's state as it changes. */
suspend fun AudioSessionBase.handleVolumeState() =
    localStateFlow().collect { SESSION_LOG.log("Session $sessionId audio ${it.name}") }

/** Selects the devices that wait in [AudioSessionBase.pendingState], then clears it. */
suspend fun AudioSessionBase.handlePendingDevice() =
    pendingState.filterNotNull().collect { (input, output) ->
        val context = SignalContext("pending")
        // Input is always selected; output only when it is present.
        selectDevice(context, AudioType.Input, input)
        output?.let { selectDevice(context, AudioType.Output, it) }
        // Cleared only after both selections, so a throw above leaves the devices pending.
        pendingState.value = null
    }

/** Disables the session once its connection closes. */
suspend fun AudioSessionBase.disableOnRsocketClose() {
    // Suspends until the connection closes, and returns at once if it is already closed.
    connection.open.first { !it }
    disableStream(DisableReason.ConnectionClosed, 5.seconds)
}

/** The session's link to its peer: the messages the peer sends, open until the peer goes. */
class SessionConnection {
    /**
     * Up to 16 messages buffer past slow subscribers before emit suspends. With no subscribers, an
     * emitted message is dropped.
     */
    val messages = MutableSharedFlow<DataStreamMessage>(extraBufferCapacity = 16)
    /**
     * Starts open; close() only ever sets it to false.
     */
    val open = MutableStateFlow(true)

    fun eventsFor(message: DataStreamMessage): Flow<StreamBasicData> = message.events.asFlow()

    fun close() {
        // Repeat calls are harmless, since a StateFlow set to its current value emits nothing new.
        open.value = false
    }
}

/** The requests of a session, as the peer's side takes them. */
class RSocketMainRuntime(val requester: SessionRequester)

/**
 * Sends a session's requests to the peer over the session's [link] and waits for each answer under
 * [timeout]; a refused or failed request throws the requester's exception, and a closed [connection]
 * sends none. Once the peer has stopped its side, this side's connection closes too.
 */
class SessionRequester(
    private val link: PeerLink?,
    private val connection: SessionConnection,
    private val timeout: kotlin.time.Duration = 5.seconds,
) {
    val client = this

    /**
     * A reply without a device list counts as an empty response.
     */
    suspend fun request(@Suppress("UNUSED_PARAMETER") call: DeviceListCall, request: DeviceListRequest): DeviceListResponse =
        ask { PeerRequest(it, devices = request) }.devices ?: DeviceListResponse()

    fun release() = Unit

    suspend fun sendDeviceChange(request: DeviceChangeRequest) {
        ask { PeerRequest(it, change = request) }
    }

    suspend fun sendNameChange(@Suppress("UNUSED_PARAMETER") context: SignalContext, request: RenameRequest) {
        ask { PeerRequest(it, rename = request) }
    }

    suspend fun sendStop(@Suppress("UNUSED_PARAMETER") context: SignalContext, reason: StopReason) {
        // Reached only after the peer answers; a timeout or refusal throws and leaves the
        // connection open.
        ask { PeerRequest(it, stop = reason) }
        connection.close()
    }

    private suspend fun ask(create: (Int) -> PeerRequest): PeerReply {
        // Checked before sending, so a closed or link-less session fails at once instead of
        // waiting out the timeout.
        if (!connection.open.value || link == null) throw RequesterException("The connection is closed")
        // A timeout yields null here and becomes a RequesterException; other errors from the link
        // pass through.
        return withTimeoutOrNull(timeout) { link.request(create) } ?: throw RequesterException("The peer did not answer in $timeout")
    }
}

/**
 * The peer's side of a session's requests, on this computer: lists the devices of the asked
 * direction from the audio [engine]; takes a change of the device this side plays on (or captures
 * from) into the [session]'s stream source; renames the session, keeping the name in [names] and,
 * as the stored name of the peer, in the [store]'s devices; and a stop ends this side, closing the
 * session's connection. A closed session refuses them, and a refusal is answered as the
 * requester's error.
 */
class SessionAnswerer(
    private val session: AudioSessionBase,
    private val engine: AudioEngine,
    private val store: SettingsSource,
    private val names: MutableStateFlow<Map<Int, String>>,
) : suspend (PeerRequest) -> PeerReply {
    private val peer = session.session.peer

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(request: PeerRequest): PeerReply = try {
        PeerReply(request.id, devices = answer(request))
    } catch (e: RequesterException) {
        // Only a RequesterException becomes an error reply; any other exception propagates.
        PeerReply(request.id, error = (RequesterErrorLambda(null) as suspend (RequesterException) -> ErrorReply)(e))
    }

    private suspend fun answer(request: PeerRequest): DeviceListResponse? {
        // A device listing returns at once and is answered even after the session has closed.
        request.devices?.let { return devices(it) }
        // Changes, renames and stops are refused once the connection is closed.
        if (!session.connection.open.value) throw RequesterException("The session is closed")
        // A request may carry several parts, applied in this order: change, rename, stop.
        request.change?.let { change(it) }
        request.rename?.let { rename(it) }
        request.stop?.let { stop(it) }
        return null
    }

    private suspend fun devices(request: DeviceListRequest): DeviceListResponse {
        // Any direction other than Input lists output devices.
        val mode = if (request.direction == WireAudioType.Input) ChannelMode.Input else ChannelMode.Output
        SESSION_LOG.log("'${peer.name}' asked for the ${mode.name.lowercase()} devices")
        // Each device gives its id string first and its name second.
        return DeviceListResponse(engine.listDevices().filter { it.channelMode == mode }.map { DeviceInfo(it.amInfoId.idHolder.stringValue, it.name) })
    }

    private fun change(request: DeviceChangeRequest) {
        // Only the device of this side's part of the stream is the peer's to choose; its own side it keeps.
        if (request.type != request.direction) return SESSION_LOG.log("'${peer.name}' chose its own ${request.type.name.lowercase()} device '${request.device.address}'")
        // Replacing the selection makes play() reopen its output on the new device.
        session.streamSource.state.value = StreamSelection(session.sessionId, DeviceInfo(request.device.name, request.device.address))
        SESSION_LOG.log("'${peer.name}' set the ${request.type.name.lowercase()} device of session ${session.sessionId} to '${request.device.address}'")
    }

    private suspend fun rename(request: RenameRequest) {
        // The name goes to the state, then the shared map, then the store; a store failure goes to
        // the onError log.
        session.sessionState.update { it.copy(name = request.name.value) }
        // Adds or replaces the entry for this session's id.
        names.value += session.sessionId to request.name.value
        store.database.withDatabase("rename device", onError = { SESSION_LOG.warn(it.message ?: "DB error", it.cause) }) {
            // Stored under the peer's name, not the session id.
            it.deviceDao().sync(peer.name, request.name.value, true, false, ClockSource.nowMillis())
        }
        SESSION_LOG.log("'${peer.name}' renamed session ${session.sessionId} to '${request.name.value}'")
    }

    private suspend fun stop(reason: StopReason) {
        // The session is stopped before its connection closes.
        session.forceStop(reason)
        session.connection.close()
    }
}

/**
 * The program's audio sessions: one per connected peer, opened when the peer connects and closed
 * when it goes. Built the way the session graph puts a session together.
 */
class AudioSessions(private val engine: AudioEngine, private val settingsSource: SettingsSource, scope: CoroutineScope) {
    val owner = AudioSessionsOwner()
    val pool = AudioSessionsPool()
    val names = MutableStateFlow<Map<Int, String>>(emptyMap())
    /**
     * A child supervisor of the given scope. One failing session worker does not cancel the
     * others, and cancelling the parent cancels all of them.
     */
    private val scope = CoroutineScope(scope.coroutineContext + SupervisorJob(scope.coroutineContext[Job]))
    /**
     * One connection per peer name, guarded by synchronizing on the map itself.
     */
    private val connections = HashMap<String, SessionConnection>()
    private val ids = java.util.concurrent.atomic.AtomicInteger()

    /**
     * Opens a capture session with [peer] and starts its workers; it answers the peer's requests on
     * the [link], closes with the link's connection, and leaves the list once closed.
     */
    fun open(peer: RemotePeer, link: PeerLink? = null): PeerAudioSession {
        val connection = SessionConnection()
        val id = ids.incrementAndGet()
        val streamSource = SessionStreamSource(id)
        // Each session gets its own child Job of the shared scope, so cancelling it at the end
        // leaves other sessions running.
        val session = PeerAudioSession(
            engine, settingsSource, StreamDirection.Capture, streamSource, WsSession(peer), connection,
            RSocketMainRuntime(SessionRequester(link, connection)), owner, pool,
            SessionState(id, peer.name), SessionCoroutineScope(scope.coroutineContext + Job(scope.coroutineContext[Job])), link,
        )
        session.launchWorkers(false)
        // From here on, requests on the link are answered by this session, replacing any earlier
        // answerer.
        link?.answerer?.value = SessionAnswerer(session, engine, settingsSource, names)
        // A second open for the same peer name replaces the old connection and closes it, so the
        // old session's watcher moves toward removing it.
        synchronized(connections) { connections.put(peer.name, connection) }?.close()
        owner.sessions.value += session
        scope.launch {
            // When the link closes, this connection closes with it.
            link?.let { launch { it.open.first { open -> !open }; connection.close() } }
            // Removal waits for both the connection to close and the session to disable. A session
            // disabled while still connected stays listed.
            connection.open.first { !it }
            session.status.first { !it.enabled }
            owner.sessions.update { it - session }
            // Cancels only this session's workers; the shared scope and other sessions go on.
            session.coroutineScope.cancel()
        }
        return session
    }

    /** Closes the connection of the session with [peer]; the session disables itself. */
    fun close(peer: RemotePeer) = synchronized(connections) { connections.remove(peer.name) }?.close()

    /** Opens a session for each peer that connects, on its connection's link in [links], and closes it when the peer goes. */
    fun follow(events: Flow<ServiceEvent>, links: Map<String, PeerLink> = emptyMap()) = scope.launch {
        // Events are handled one at a time, in arrival order.
        events.collect {
            // Connection states open a session and reconnecting or disconnect close it; other
            // states are ignored. A peer missing from links still gets a session, without playback
            // or requests. A disconnect without a device name does nothing.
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
