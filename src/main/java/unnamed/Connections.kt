package unnamed

import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.Socket
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer

/**
 * Connections with other devices: the server that peers connect to, and the events of both sides
 * that become notifications.
 */
class Connections(port: Int = ServerSettings.current.port, settings: SettingsStore = SettingsStore()) {
    /**
     * The buffer lets post() emit without suspending. When 64 events are waiting on a slow
     * collector, tryEmit returns false and the event is lost. With no collector at all, every
     * event is dropped.
     */
    val events = MutableSharedFlow<ServiceEvent>(extraBufferCapacity = 64)
    val throttler = ClientThrottler(ClockSource.system, ClientSettings(1.seconds))
    val server = Server(port, PeerServerHandler(this))
    val peers = PeerConnections(settings, ::post)
    val deviceNames = DeviceNameReporter(ServiceScope(CoroutineScope(Dispatchers.Default), events), SettingsRepository())

    /**
     * This never suspends, so it can be called from any thread or callback, at the cost of
     * dropping events the buffer cannot hold.
     */
    fun post(state: EventState) {
        events.tryEmit(ServiceEvent(state))
    }

    /** Runs the server and keeps the chosen device connected for as long as the calling coroutine runs. */
    suspend fun run() = coroutineScope {
        // The peers coroutine is a child of this scope, so it is cancelled with the server when
        // the caller's coroutine ends.
        launch { peers.run(this) }
        runServer()
    }

    /** Runs the server for as long as the calling coroutine runs; its states become events. */
    suspend fun runServer() = coroutineScope {
        // The first state is the stopped one the server starts in, not news.
        launch { server.state.drop(1).collect { post(it) } }
        ServerRestartLoop(server, ServerScope(this)).run()
    }
}

/** This device as peers see it. */
object PeerIdentity {
    /**
     * This is looked up once, on first use. If the host name cannot be resolved, the name falls
     * back to "Desktop".
     */
    val name: String by lazy { runCatching { InetAddress.getLocalHost().hostName }.getOrDefault("Desktop") }

    /** The version this program gives as a client. */
    const val VERSION = "1.0.0"

    fun hello() = PeerMessage(PeerInfo(PeerDevice(name, System.getProperty("os.name"))))

    fun clientConfig(): ClientConfig {
        val os = System.getProperty("os.name").lowercase()
        // The first matching substring of the lowercased os.name wins, so the order of these
        // checks matters.
        val type = when {
            "win" in os -> OsType.Windows
            "mac" in os -> OsType.MacOs
            "linux" in os -> OsType.Linux
            else -> OsType.Unknown
        }
        // The OS type is sent as its ordinal, so reordering OsType changes what peers receive.
        return ClientConfig(VERSION, System.getProperty("os.version"), type.ordinal, java.util.Locale.getDefault().toLanguageTag(), osName = System.getProperty("os.name"))
    }
}

/** Length-prefixed messages on a peer connection. */
object Framing {
    private val codec = BinaryCodec()

    /**
     * A frame is a varint length followed by exactly that many encoded bytes. The flush makes the
     * whole frame reach the peer before it waits for a reply.
     */
    fun <T> write(output: OutputStream, serializer: KSerializer<T>, value: T) {
        val bytes = codec.encode(serializer, value)
        Varint.writeLength(bytes.size, output)
        output.write(bytes)
        output.flush()
    }

    fun <T> read(input: InputStream, serializer: KSerializer<T>): T {
        // A stream that ends before any frame and a frame cut short both end in an EOFException.
        val first = input.read()
        if (first == -1) throw java.io.EOFException("End of stream")
        val length = Varint.decodeLength(first, input)
        // readNBytes returns fewer bytes when the stream ends, so a short read counts as end of
        // stream rather than as a partial decode.
        return codec.decode(serializer, input.readNBytes(length).also { if (it.size < length) throw java.io.EOFException("End of stream") })
    }
}

/**
 * The server side of a peer connection: throttles the client, reads and checks its config, trades
 * device names and takes the client's messages until it goes.
 */
class PeerServerHandler(private val connections: Connections) : RequestHandler {
    override suspend fun handle(socket: Socket) {
        val address = socket.inetAddress.hostAddress
        // The throttle is checked before anything is read from the socket.
        connections.throttler.checkThrottle(address)
        withContext(Dispatchers.IO + DisconnectionState()) {
            var config: ClientConfigData? = null
            // The client's config is read off the same input stream first, so it has to be
            // consumed before the PeerMessage below.
            @Suppress("UNCHECKED_CAST")
            (ClientConfigReceiver(ClientConnection(), socket.getInputStream(), Sink {}, Sink { config = it as ClientConfigData }, null)
                as Function2<CoroutineScope, Any?, Any?>).invoke(this, null)
            // The client speaks first. Its hello is read and reported before this device sends its
            // own.
            val peer = Framing.read(socket.getInputStream(), PeerMessage.serializer())
            connections.deviceNames.reportDeviceName(Peer(address), peer)
            Framing.write(socket.getOutputStream(), PeerMessage.serializer(), PeerIdentity.hello())
            val name = textOrDefault(peer.peerInfo.device.name, "Unspecified")
            Server.log.info("Client '$name' connected from $address, version ${config?.clientVersion}")
            // The link is stored under the peer's name, so a later client with the same name takes
            // that entry.
            val link = PeerLink(socket).also { connections.peers.links[name] = it }
            connections.post(AwaitingApproval(DeviceRef(name, address), name, false))
            // This blocks until the client goes. Only an IOException becomes a disconnect reason;
            // other exceptions leave without posting DisconnectedEvent.
            try {
                link.receive()
            } catch (e: java.io.IOException) {
                DisconnectionStateCheck.run().reason = DisconnectReason(e.message ?: e.toString())
            }
            connections.post(DisconnectedEvent(name, DisconnectionStateCheck.run().reason))
        }
    }
}
