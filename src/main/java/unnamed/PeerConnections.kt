package unnamed

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable

/** A state whose parts can be observed. */
open class ObservableStore<S>(initial: S) {
    val state = MutableStateFlow(initial)

    /**
     * Observers see a part only when it differs from the last one they saw, not on every update to
     * the store.
     */
    fun <T> observe(selector: (S) -> T): Flow<T> = state.map(selector).distinctUntilChanged()

    fun update(change: (S) -> S) = state.update(change)
}

/** The port the connections use: the default one, or the one configured; [legacyValue] for the legacy protocol. */
enum class ConnectionMode { DEFAULT, CONFIGURED }

@Serializable
class ConnectionConfig(val mode: ConnectionMode = ConnectionMode.DEFAULT, val value: Int = DEFAULT_VALUE, val legacyValue: Int = DEFAULT_VALUE) {
    companion object {
        /**
         * Both the configured and the legacy port default to the server's default port.
         */
        val DEFAULT_VALUE = ServerDefaults.defaultPort
    }
}

/** The settings as the connections read them, from the preferences' config. */
class SettingsStore(private val config: Flow<AppConfig> = flowOf(AppConfig.DEFAULT)) {
    fun <T> observe(selector: (AppConfig) -> T): Flow<T> = config.map(selector).distinctUntilChanged()
}

/** Gives the current settings to those that read them once. */
class StateHolder(private val settings: SettingsStore) {
    /**
     * Reads the config once, as it is at the time of the call; later changes do not reach the
     * caller.
     */
    suspend fun <T> withConfig(selector: (AppConfig) -> T): T = settings.observe(selector).first()
}

/** Where to connect: [host] and [port]. */
class PeerTransport(val host: String, val port: Int) {
    fun describe(withScheme: Boolean) = (if (withScheme) "tcp://" else "") + "$host:$port"

    fun create(port: Int) = PeerTransport(host, port)
}

fun interface TransportFactory {
    fun create(port: Int): PeerTransport
}

/** A request to open a connection. */
sealed interface Request

/** A connection through the legacy protocol. */
class LegacyRequest(val timeout: Duration, val transport: PeerTransport, val extra: Any?) : Request

/** A connection to a host whose port the settings give. */
class ConfigRequest(val timeout: Duration, val factory: TransportFactory) : Request

/** A connection through the current protocol; [config] is the client config sent, this device's when null. */
class PrimaryRequest(val timeout: Duration, val transport: PeerTransport, val extra: Any?, val config: ClientConfig?) : Request

typealias ConnectionRequest = Request

fun interface Protocol {
    suspend fun open(request: Request): Connection
}

fun interface ConnectionSource {
    suspend fun connect(request: ConnectionRequest): Connection
}

/** An open connection to a peer named [peerName]. */
class Connection(private val socket: Socket, val peerName: String, val transport: PeerTransport) {
    val link = PeerLink(socket)

    /** Returns when the peer closes the connection or it breaks; cancelling closes it. */
    suspend fun awaitClose() = coroutineScope {
        // The blocking read below does not respond to cancellation, so cancelling this coroutine
        // closes the socket, which makes the read fail and lets this function return.
        val closer = launch {
            try {
                awaitCancellation()
            } finally {
                socket.close()
            }
        }
        // The receive loop blocks a thread, so it runs on the IO dispatcher. An IOException counts
        // as the connection ending, the same as the peer closing it.
        withContext(Dispatchers.IO) {
            try {
                link.receive()
            } catch (_: IOException) {
            }
        }
        // Cancelling the closer runs its finally block, so the socket is closed on every way out
        // of this function.
        closer.cancel()
    }

    fun close() = socket.close()
}

/** The current protocol: this device's config and name, then the peer's name. */
class PeerProtocol : Protocol {
    override suspend fun open(request: Request): Connection = withContext(Dispatchers.IO) {
        // Only a PrimaryRequest is accepted; any other request fails with a ClassCastException.
        val primary = request as PrimaryRequest
        val socket = Socket()
        try {
            // The timeout is passed in milliseconds, for example 10 seconds becomes 10000. In
            // java.net.Socket a timeout of 0 waits without limit.
            socket.connect(InetSocketAddress(primary.transport.host, primary.transport.port), primary.timeout.inWholeMilliseconds.toInt())
            // The order of the handshake is this device's config, then its hello, then the peer's
            // reply, which gives the peer's name.
            Framing.write(socket.getOutputStream(), ClientConfig.serializer(), primary.config ?: PeerIdentity.clientConfig())
            Framing.write(socket.getOutputStream(), PeerMessage.serializer(), PeerIdentity.hello())
            val peer = Framing.read(socket.getInputStream(), PeerMessage.serializer())
            Connection(socket, textOrDefault(peer.peerInfo.device.name, primary.transport.describe(false)), primary.transport)
        } catch (e: Exception) {
            // Any failure, including a timeout or a bad reply, closes the socket before the
            // failure is passed on.
            socket.close()
            throw e
        }
    }
}

/** A device to stay connected to; a null [port] is the one the settings give. */
data class ConnectTarget(val name: String, val host: String, val port: Int?) {
    companion object {
        /** A found device, by its name and the "host:port" it listens on. */
        fun of(entry: VersionedEntry) = parse(entry.details)?.copy(name = entry.identity.label)

        /** Parses "host" or "host:port". */
        fun parse(text: String): ConnectTarget? {
            // Without a colon the whole text is the host. ":80" has an empty host and gives null.
            // "a:b:80" gives host "a:b" and port 80.
            val host = text.trim().substringBeforeLast(':').ifEmpty { return null }
            // "host:" and a port that is not a number both give null. A bare "host" gives a null
            // port, so the port comes from the settings.
            val port = if (':' in text) text.substringAfterLast(':').trim().toIntOrNull() ?: return null else null
            return ConnectTarget(host, host, port)
        }
    }
}

data class ConnectionTargetState(val target: ConnectTarget? = null)

/** Called with each connection opened. */
fun interface ConnectionCallback {
    fun onConnected(connection: Connection)
}

/**
 * The connections this device opens: the target to stay connected to, kept by [OwnerConnectionJob],
 * each connection opened through [ConnectionOpener] and [ReconnectHelper].
 */
class PeerConnections(private val settings: SettingsStore, private val post: (EventState) -> Unit) {
    val store = ObservableStore(ConnectionTargetState())

    /** The link of each peer's latest connection, by the peer's name. */
    val links = java.util.concurrent.ConcurrentHashMap<String, PeerLink>()
    private val opener = ConnectionOpener(StateHolder(settings), PeerProtocol(), null)
    private val reconnectHelper = ReconnectHelper({ opener.openConnection(it) }, settings)

    /**
     * A null target stops connecting; run sets it after giving up.
     */
    fun connect(target: ConnectTarget?) = store.update { it.copy(target = target) }

    /** Opens a connection to [target], hands it on and fails when it is lost. */
    fun open(target: ConnectTarget?): Flow<Connection> = flow {
        // A null target gives an empty flow, so no connection is opened.
        if (target == null) return@flow
        val timeout = 10.seconds
        // With a known port the current protocol is used directly. Otherwise the port is taken
        // from the settings when the connection opens.
        val request = if (target.port != null) {
            PrimaryRequest(timeout, PeerTransport(target.host, target.port), null, null)
        } else {
            ConfigRequest(timeout) { PeerTransport(target.host, it) }
        }
        val connection = reconnectHelper.reconnect(request)
        try {
            emit(connection)
            connection.awaitClose()
            // awaitClose also returns normally when the peer closes, so this throw makes every
            // loss a failure that the retry and error handling see.
            throw IOException("Connection to '${connection.peerName}' lost")
        } finally {
            // The connection is closed both when it is lost and when the collector cancels this
            // flow.
            connection.close()
        }
    }

    /** Keeps the target connected until the program ends. */
    suspend fun run(scope: CoroutineScope) {
        val owner = Owner(this, post)
        // Each round runs the job until it fails. After a give-up the target is null until connect
        // is called again.
        while (true) {
            try {
                OwnerConnectionJob(owner, owner)(scope)
            } catch (e: Exception) {
                // Cancellation must pass through so that run ends with its scope; any other
                // exception means the job gave up.
                if (e is kotlin.coroutines.cancellation.CancellationException) throw e
                LogSource.logger.warn("Gave up connecting to ${store.state.value.target?.host}", e)
                owner.onGiveUp()
                connect(null)
            }
        }
    }
}

/** Follows one target's connections and tells what becomes of them. */
class Owner(val connections: PeerConnections, private val post: (EventState) -> Unit) : ConnectionCallback {
    /**
     * Holds the current connection, the connection that dropped (kept until a reconnect or a
     * give-up), and whether an error has been reported since the last connect.
     */
    private var connected: Connection? = null
    private var lost: Connection? = null
    private var failing = false

    /**
     * "Unknown" appears in reports when no target is set.
     */
    private val targetName get() = connections.store.state.value.target?.name ?: "Unknown"

    override fun onConnected(connection: Connection) {
        val device = DeviceRef(connection.peerName, connection.transport.describe(false))
        // The link is stored before the event is posted, so anyone handling the event can find it
        // by the peer's name.
        connections.links[connection.peerName] = connection.link
        // Reconnected is posted only after a loss. A first connection, or one after a give-up,
        // asks for approval instead.
        post(if (lost != null) Reconnected(device, connection.peerName, false) else ApprovalConnection(device, connection.peerName, false))
        connected = connection
        lost = null
        failing = false
    }

    /** A connection that was up is reported lost once; the first attempt that fails is reported failed. */
    fun onConnectionError(error: Throwable) {
        val previous = connected
        connected = null
        when {
            // A drop of a live connection is posted once, and that connection is remembered for
            // Reconnected or ReconnectFailed.
            previous != null -> post(ReconnectingEvent(previous.peerName)).also { lost = previous }
            !failing -> post(FailedConnection(targetName, error))
            else -> LogSource.logger.warn("Connecting to '${lost?.peerName ?: targetName}' failed again: $error")
        }
        // After the first error, every later error only logs until the next connection opens.
        failing = true
    }

    fun onGiveUp() {
        // ReconnectFailed is posted only if a live connection was lost. Attempts that never
        // connected have already had FailedConnection.
        lost?.let { post(ReconnectFailed(it.peerName)) }
        lost = null
        connected = null
        failing = false
    }
}

/** Hands each connection to the callback. */
class OwnerConnectionCollector(
    private val owner: Owner,
    private val callback: ConnectionCallback,
    @Suppress("unused") private val scope: CoroutineScope,
) : FlowCollector<Connection> {
    override suspend fun emit(value: Connection) = callback.onConnected(value)
}

/** The latest value's flow, cancelled when the next value comes. */
@OptIn(ExperimentalCoroutinesApi::class)
class LatestTransformFlow<T, R>(upstream: Flow<T>, transform: suspend (T) -> Flow<R>) : Flow<R> by upstream.flatMapLatest(transform)

/** Runs [action] on a failure before handing the failure on. */
class ActionFlow<T>(upstream: Flow<T>, action: suspend (Throwable) -> Unit) : Flow<T> by upstream.catch({ action(it); throw it })

/** Collects again after a failure, waiting each of the delays in turn; a value resets the turn. */
fun <T> Flow<T>.retryWithBackoff(first: Duration, second: Duration, third: Duration): Flow<T> = flow {
    val delays = listOf(first, second, third)
    var failures = 0
    // failures counts failures in a row; any emitted value resets it to 0. With delays 1s, 2s, 4s,
    // the retries wait 1s, 2s and 4s, and a fourth failure in a row is passed on.
    emitAll(onEach { failures = 0 }.retryWhen { _, _ -> (failures < delays.size).also { if (it) delay(delays[failures++]) } })
}

/** Why a connection ended, as the coroutine that serves it records it. */
class DisconnectionState(@JvmField var reason: DisconnectReason = DisconnectReason.DEFAULT) : AbstractCoroutineContextElement(DisconnectionState) {
    /**
     * The Key lets coroutineContext[DisconnectionState] find the element.
     */
    companion object Key : CoroutineContext.Key<DisconnectionState>
}

/** A flow of events that drops none while its buffer of [capacity] has room. */
fun mutableEventFlow(replay: Int, capacity: Int) = MutableSharedFlow<DeviceNameEvent>(replay, capacity)

/** A peer as the server sees it. */
class Peer(val address: String)

/** A peer's device name and platform. */
class DeviceNameEvent(val name: String, val platform: String?)

interface DeviceNameSource {
    suspend fun reportDeviceName(peer: Peer, message: PeerMessage)
}

interface Reporter {
    suspend fun collectUpdates(context: ServiceContext)
}

/** The device names stored for peers. */
class SettingsRepository

/** The states of the events. */
class MappedFlow(upstream: Flow<ServiceEvent>) : Flow<EventState> by upstream.map({ it.state })

/** Reports the name of each peer that connects. */
class DeviceNameHandler(@Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, private val source: DeviceNameSource) :
    suspend (EventState) -> Flow<Unit> {
    override suspend fun invoke(state: EventState): Flow<Unit> = flow {
        // Only AwaitingApproval reports a name. The report runs when the returned flow is
        // collected, not when invoke is called.
        if (state is AwaitingApproval) source.reportDeviceName(Peer(state.device.address), PeerMessage(PeerInfo(PeerDevice(state.deviceName))))
    }
}

object NoOpCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = Unit
}

/** A device and its connection, if one is open. */
class Device(val name: String, val connection: Connection?)

fun interface ConnectionHandler {
    suspend fun handle(connection: Connection)
}

suspend fun handleConnection(handler: ConnectionHandler, connection: Connection) = handler.handle(connection)

/** A session the client config is sent on. */
class ConnectionSession(val connection: Connection)

/** What a connection task takes: the client config and options, and the completion it signals. */
class ConnectionOwner(val configProvider: () -> ClientConfig, val optionsProvider: () -> Map<String, Any?>) {
    // The completion starts incomplete. ConnectionAttempt does not complete it.
    val completion = CompletableDeferred<Any?>()
}

/** Holds a session until its peer goes. */
class ConnectionAttempt(@Suppress("unused") private val owner: ConnectionOwner) {
    suspend fun execute(config: ClientConfig, session: ConnectionSession, options: Map<String, Any?>) {
        LogSource.logger.info("Session with '${session.connection.peerName}' as ${config.clientVersion}, options $options")
        // Returns only when the peer closes the connection or it breaks.
        session.connection.awaitClose()
    }
}
