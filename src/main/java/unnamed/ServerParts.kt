package unnamed

import java.net.ServerSocket
import java.net.Socket
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext

/** The time of a server start, as [ClockSource] gives it. */
typealias Timestamp = kotlin.time.Instant

/** The port the server listens on unless the settings name another. */
object ServerDefaults {
    @JvmField val defaultPort = 47800
}

/** The server's settings; [current] is the one in force. */
class ServerSettings(@JvmField val port: Int) {
    companion object {
        @JvmField var current = ServerSettings(ServerDefaults.defaultPort)
    }
}

/** The state of the connection server, as the Devices screen and the notifications see it. */
interface ServerState : EventState

/** The server runs and listens on [port]. */
data class ServerStarted(@JvmField val port: Int) : ServerState

/** The server does not run. */
object ServerStopped : ServerState

/** Handles one accepted connection. */
fun interface RequestHandler {
    suspend fun handle(socket: Socket)
}

/** The connection server: its port, its state and the handler of each accepted connection. */
class Server(@JvmField val port: Int, @JvmField val handler: RequestHandler) {
    val state = MutableStateFlow<ServerState>(ServerStopped)

    companion object {
        @JvmField val log = ServerLog(LogSource.logger)
    }
}

/** The server's log. */
class ServerLog(private val logger: Logger) {
    fun info(message: String) = logger.info(message)

    fun warn(message: String) = logger.warn(message)

    fun error(throwable: Throwable, message: String) = logger.error(message, throwable)
}

/** The scope the server loop runs in. */
class ServerScope(scope: CoroutineScope) : CoroutineScope by scope

/** Failures after which the server loop starts the server again: all but cancellation and errors. */
fun isRestartable(e: Throwable) = e is Exception && e !is CancellationException

/** What the handlers of the server are built from. */
class PipelineBuilder {
    val interceptors = mutableListOf<(RequestHandler) -> RequestHandler>()
    val handlers = mutableListOf<RequestHandler>()
    val options = mutableMapOf<String, Any?>()
}

/** The server's setup: the addresses it listens on and its pipeline. */
class ServerConfig(val addresses: List<java.net.InetSocketAddress> = emptyList()) {
    val pipeline = PipelineBuilder()
}

/** An accepted connection with the handler the server gives it. */
class PipelineJob(@JvmField val socket: Socket, @JvmField val handler: RequestHandler)

/** Runs a job through the handlers, each wrapped by the interceptors. */
interface Pipeline {
    suspend fun execute(job: PipelineJob): Any?
}

fun Pipeline(
    interceptors: List<(RequestHandler) -> RequestHandler>,
    handlers: List<RequestHandler>,
    @Suppress("UNUSED_PARAMETER") options: Map<String, Any?>,
): Pipeline = object : Pipeline {
    override suspend fun execute(job: PipelineJob): Any? {
        // Interceptors wrap in list order, so the last is outermost: [a, b] gives b(a(h)). Each
        // handler in turn, job.handler last, gets the same socket.
        for (handler in handlers + job.handler) interceptors.fold(handler) { acc, wrap -> wrap(acc) }.handle(job.socket)
        return Unit
    }
}

class ServerSetup(@JvmField val pipeline: Pipeline)

/** A connection's handler whose failure is logged and ends only that connection. */
class WrappedHandler(private val handler: RequestHandler) : RequestHandler {
    override suspend fun handle(socket: Socket) {
        try {
            handler.handle(socket)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Server.log.warn("Connection from ${socket.inetAddress.hostAddress} failed: $e")
        } finally {
            withContext(Dispatchers.IO) { socket.close() }
        }
    }
}

/** The accepting side of the server; [handler] takes each accepted connection. */
class SocketServer(@JvmField val handler: RequestHandler)

object Acceptor {
    /** Accepts connections until the scope is cancelled, which closes the socket. */
    suspend fun accept(handler: RequestHandler, socket: ServerSocket): Nothing {
        // Returns only by exception: cancellation or a failed accept or handler.
        coroutineScope { acceptAll(handler, socket) }
    }

    private suspend fun CoroutineScope.acceptAll(handler: RequestHandler, socket: ServerSocket): Nothing {
        // Closing the sockets ends the blocking accept and reads when the scope is cancelled.
        val clients = java.util.concurrent.ConcurrentHashMap.newKeySet<Socket>()
        launch {
            try {
                awaitCancellation()
            } finally {
                socket.close()
                clients.forEach { it.close() }
            }
        }
        while (true) {
            val client = try {
                // runInterruptible also interrupts the thread blocked in accept when cancelled.
                runInterruptible(Dispatchers.IO) { socket.accept() }
            } catch (e: java.io.IOException) {
                // A socket closed by the cancellation ends the loop as the cancellation.
                currentCoroutineContext().ensureActive()
                // Not cancelled: the I/O failure ends the loop and the scope.
                throw e
            }
            // Registered before its handler starts, so the closing child can reach it.
            clients += client
            // A handler that throws fails this scope, which closes the server socket and every
            // client.
            launch {
                try {
                    handler.handle(client)
                } finally {
                    clients -= client
                }
            }
        }
    }
}

/** One run of the server: binds its port and accepts until it fails or is cancelled. */
class ServerSession(
    private val server: Server,
    private val setup: ServerSetup,
    @Suppress("unused") private val scope: ServerScope,
) : suspend (CoroutineScope) -> Nothing {
    override suspend fun invoke(session: CoroutineScope): Nothing {
        // Binding blocks, hence the IO dispatcher; a port in use throws BindException here.
        val socket = withContext(Dispatchers.IO) { ServerSocket(server.port) }
        // localPort is the bound port, which differs from server.port when that is 0.
        Server.log.info("Server listening on port ${socket.localPort}")
        // server.handler runs last on each connection, after the pipeline's own handlers.
        val handler = RequestHandler { setup.pipeline.execute(PipelineJob(it, server.handler)) }
        SocketAcceptLoop(SocketServer(handler), socket).invoke(session)
    }
}

/** How often one client may make a request. */
class ClientSettings(val throttleInterval: Duration)

/** The time since the program started. */
object UptimeClock {
    /**
     * Marked when UptimeClock is first used.
     */
    val startMark = kotlin.time.TimeSource.Monotonic.markNow()
}

/** A map of the most recently used [maxSize] entries. */
class RecentMap<K, V>(private val maxSize: Int = 256) {
    /**
     * Access order: get moves an entry to the newest end, so the eldest is the least recently
     * used.
     */
    private val map = object : LinkedHashMap<K, V>(16, 0.75f, true) {
        // e.g. maxSize 2: set a, set b, get a, set c drops b.
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?) = size > maxSize
    }

    /**
     * Synchronized even for reading, since get reorders the map.
     */
    @Synchronized
    fun get(key: K): V? = map[key]

    @Synchronized
    operator fun set(key: K, value: V) {
        map[key] = value
    }
}

/** Runs a block at most once per [interval]. */
class Throttle(private val interval: Duration, private val clock: ClockSource) {
    private var last: Timestamp? = null

    @Synchronized
    fun execute(block: () -> Unit) {
        val now = clock.now()
        val previous = last
        // e.g. interval 1 s: calls at 0, 0.5 and 1.0 s run at 0 and 1.0; the first call always
        // runs.
        if (previous == null || now - previous >= interval) {
            // Set before block, so a block that throws still uses up its interval.
            last = now
            block()
        }
    }
}
