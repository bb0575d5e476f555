/*
 * Implements the client side of an audio session whose state lives in three MutableStateFlows and
 * whose wire traffic goes through runtime.requester. Public status is derived from sessionState.
 * Remote messages are filtered by sessionId and re-emitted on outgoingEvents. Device selection and
 * renaming update local state first and then send a request. Enabling or disabling runs the
 * subclass's attach or detach before the enabled flag is stored. After construction, launchWorkers
 * must be called to start the background handlers.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration

abstract class AudioSessionBase(
    val settingsSource: SettingsSource,
    val direction: StreamDirection,
    val streamSource: SessionStreamSource,
    val session: WsSession,
    val subscribers: Set<Any>,
    val connection: SessionConnection,
    val runtime: RSocketMainRuntime,
    val owner: AudioSessionsOwner,
    val pool: AudioSessionsPool,
    initialState: SessionState,
    val coroutineScope: SessionCoroutineScope
) : CoroutineScope, AudioSession {
    /**
     * Delegating to the supplied scope means launch on this object and the stateIn below share the
     * same job.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    /**
     * Fixed at construction, this id filters incoming events and stream-source updates and is sent
     * in every request.
     */
    override val sessionId: Int = initialState.id

    // Receives a signal once the owning scope's job completes.
    val stopChannel = Channel<Unit>(1)
    val localAudioState = MutableStateFlow<AudioStatus>(AudioStatus.Idle)
    val pendingState = MutableStateFlow<Pair<DeviceInfo, DeviceInfo?>?>(null)
    val sessionState = MutableStateFlow(initialState)

    /**
     * distinctUntilChanged sits before toStatus, so conversion runs only when the status source
     * actually changes. Eagerly starts collecting at construction, so SessionStatus.initial() is
     * visible only until sessionState's first value arrives.
     */
    final override val status: StateFlow<SessionStatus> =
        sessionState
            .map { it.toStatusSource() }
            .distinctUntilChanged()
            .map { it.toStatus() }
            .stateIn(coroutineScope, SharingStarted.Eagerly, SessionStatus.initial())

    /**
     * stateFlow compares the requested type with this value to pick local or remote state. For
     * example, a Capture session answers Input locally and asks the pool for Output.
     */
    val localAudioType: AudioType = when (direction) {
        StreamDirection.Capture -> AudioType.Input
        StreamDirection.Render -> AudioType.Output
    }

    /**
     * The single extra buffer slot lets one event be emitted without suspending while a subscriber
     * is still busy.
     */
    final override val outgoingEvents = MutableSharedFlow<StreamBasicData>(extraBufferCapacity = 1)

    init {
        // The completion handler must not suspend, so trySend is used. With capacity 1 the first
        // signal always fits. The handler fires on both normal completion and cancellation.
        coroutineScope.coroutineContext.job.invokeOnCompletion { stopChannel.trySend(Unit) }
    }

    fun launchWorkers(isAutoPlay: Boolean) {
        // The volume handler starts only for autoplay sessions. The other handlers always run,
        // each in its own coroutine, so none blocks another.
        if (isAutoPlay) {
            sessionScope.launch { attachVolumeHandler() }
        }
        sessionScope.launch { attachLastActiveHandler() }
        sessionScope.launch { handleVolumeState() }
        sessionScope.launch { handlePendingDevice() }
        sessionScope.launch { disableOnRsocketClose() }
    }

    /**
     * transformLatest cancels the previous message's event stream whenever a new message arrives.
     * Matching events are also pushed to outgoingEvents, and that push can suspend once its buffer
     * is full.
     */
    final override fun remoteEvents(): Flow<StreamBasicData> =
        connection.messages
            .transformLatest { message -> emitAll(connection.eventsFor(message)) }
            .filter { it.sessionId == sessionId }
            .onEach { event -> outgoingEvents.emit(event) }

    final override fun sessionStateFlow(): Flow<SessionStatusSource> =
        sessionState.map { it.toStatusSource() }.distinctUntilChanged()

    final override fun stateFlow(peer: RemotePeer, audioType: AudioType): Flow<AudioStatus> =
        when (audioType) {
            AudioType.Input ->
                if (audioType == localAudioType) localStateFlow(audioType) else remoteStateFlow(peer, audioType)
            AudioType.Output ->
                if (audioType == localAudioType) localStateFlow(audioType) else remoteStateFlow(peer, audioType)
        }

    final override fun localStateFlow(): Flow<AudioStatus> =
        localAudioState.map { it }.distinctUntilChanged()

    fun remoteStateFlow(peer: RemotePeer, audioType: AudioType): Flow<AudioStatus> {
        // This check runs only when JVM assertions are enabled.
        assert(audioType != localAudioType)
        return when (audioType) {
            // Wrapping the call in flow delays the pool lookup until someone collects.
            AudioType.Input -> flow { emitAll(pool.inputState(peer)) }.map { it }
            AudioType.Output -> flow { emitAll(pool.outputState(peer)) }.map { it }
        }
    }

    final override fun devicesFlow(peer: RemotePeer): Flow<List<DeviceInfo>> {
        val requester = runtime.requester
        val request = DeviceListRequest(SessionRef(sessionId), direction.toWire())
        val client = requester.client
        // Each collection makes one request. onCompletion releases the client on success, failure
        // or cancellation.
        val devices = flow { emit(client.request(DeviceListCall, request)) }
            .onCompletion { client.release() }
            .map { it.devices }
        val selected = streamSource.state
            .filter { it.sessionId == sessionId }
            .map { it.device }
        // combine emits only after both flows have produced a value. It then re-emits the same
        // device list whenever this session's selected device changes, ignoring the device itself.
        return combine(devices, selected) { list, _ -> list }
    }

    final override suspend fun forceStop(reason: StopReason) {
        sessionScope.log("receiver force stop $reason")
    }

    final override fun settings(): Settings = settingsSource

    final override suspend fun selectDevice(context: SignalContext, audioType: AudioType, device: DeviceInfo) {
        // Local state changes before the request is sent. If sendDeviceChange throws, the new
        // device stays recorded locally.
        sessionState.update {
            when (audioType) {
                AudioType.Input -> it.copy(inputDevice = device)
                AudioType.Output -> it.copy(outputDevice = device)
            }
        }
        val requester = runtime.requester
        val wireType = when (audioType) {
            AudioType.Input -> WireAudioType.Input
            AudioType.Output -> WireAudioType.Output
        }
        requester.sendDeviceChange(
            DeviceChangeRequest(
                SessionRef(sessionId),
                direction.toWire(),
                wireType,
                DeviceRef(device.id, device.name)
            )
        )
    }

    fun localStateFlow(audioType: AudioType): Flow<AudioStatus> {
        assert(audioType == localAudioType)
        return localAudioState.map { it }
    }

    final override suspend fun signalStop(context: SignalContext, timeout: Duration) {
        signalStop(context, StopReasons.Signal, timeout)
    }

    /**
     * The reason is passed through so the log and the disabled path can name it.
     */
    final override suspend fun disableStream(reason: DisableReason, timeout: Duration) {
        LOG.i("Disabling RSocket session due to ${reason.name}")
        setEnabled(false, reason)
    }

    final override suspend fun setEnabled(enabled: Boolean) {
        setEnabled(enabled, null)
    }

    final override suspend fun rename(context: SignalContext, name: String) {
        sessionState.update { it.copy(name = name) }
        val requester = runtime.requester
        requester.sendNameChange(
            context,
            RenameRequest(SessionRef(sessionId), direction.toWire(), SessionName(name))
        )
    }

    /**
     * combine emits whenever either side changes, and the volume value is discarded. A new volume
     * request therefore re-emits the latest event, and distinctUntilChanged drops it if nothing
     * changed. A failing volume flow emits null once and then completes, and events from
     * streamEvent keep flowing.
     */
    override fun streamEvents(peer: RemotePeer): Flow<StreamBasicData> =
        combine(
            streamEvent(1),
            flow { emitAll(pool.volumeRequests(peer)) }
                .map<Int, Int?> { it }
                .catch { emit(null) }
        ) { event, _ -> event }.distinctUntilChanged()

    override fun isServer(): Boolean = false

    abstract fun attach()

    abstract fun streamEvent(index: Int): Flow<StreamBasicData>

    abstract fun detach()

    override fun isClient(): Boolean = true

    private suspend fun signalStop(context: SignalContext, reason: StopReason, timeout: Duration) {
        try {
            // If sendStop takes longer than timeout, this throws TimeoutCancellationException. The
            // finally block logs in every case.
            withTimeout(timeout) {
                runtime.requester.sendStop(context, reason)
            }
        } finally {
            sessionScope.log("receiver signal stop $reason")
        }
    }

    private suspend fun setEnabled(enabled: Boolean, lastDisabledReason: DisableReason?) {
        if (enabled) {
            LOG.i("Enabling audio stream\u2026")
            assert(lastDisabledReason == null)
        } else if (lastDisabledReason != null) {
            LOG.i("Disabling audio stream due to $lastDisabledReason\u2026")
        } else {
            LOG.i("Disabling audio stream\u2026")
        }
        // Repeated calls with the current value return here, so attach or detach never runs twice
        // in a row. The log lines above still print.
        if (sessionState.value.enabled == enabled) return
        // NonCancellable lets attach/detach and the flag update finish even if the caller is
        // cancelled midway, keeping the stored flag in step with the attached state.
        withContext(NonCancellable) {
            if (enabled) attach() else detach()
            sessionState.update { it.copy(enabled = enabled) }
        }
    }

    /**
     * Remote changes only record the new flag and reason in state and never call attach or detach.
     * When enabled is true, the stored disabledReason is normally null.
     */
    fun onRemoteEnabledChanged(enabled: Boolean, lastDisabled: RemoteDisableReason?) {
        if (enabled) {
            LOG.i("Remote device enabling audio stream\u2026")
            assert(lastDisabled == null)
        } else if (lastDisabled != null) {
            LOG.i("Remote device disabling audio stream due to ${lastDisabled.message}\u2026")
        } else {
            LOG.i("Remote device disabling audio stream\u2026")
        }
        sessionState.update { it.copy(enabled = enabled, disabledReason = lastDisabled) }
    }

    companion object {
        /**
         * simpleName is null for anonymous classes, hence the fallback tag.
         */
        private val LOG = Logger(AudioSessionBase::class.simpleName ?: "anonymous")
    }
}
