package unnamed

import com.cyneren.audioconnect.peer.RequesterException
import java.io.EOFException
import java.io.IOException
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** An audio packet as it came from the peer: the number its sender gave it, and when it arrived (System.nanoTime). */
class LinkPacket(val sequence: Long, val payload: ByteArray, val arrivedAt: Long)

/**
 * A peer connection once both sides know each other. Its [Message]s, in the connection's
 * [Framing], carry a session's audio packets, numbered here as they are sent, which come in on
 * [packets]; the session's requests, which the peer's [answerer] answers; and the state of each
 * side of the session, the peer's in [peerState]. [open] turns false when the connection ends.
 */
class PeerLink(private val socket: Socket) {
    private val output = socket.getOutputStream().buffered()
    /**
     * DROP_OLDEST means tryEmit never fails. A slow collector loses the oldest packets instead of
     * stalling the receive loop.
     */
    val packets = MutableSharedFlow<LinkPacket>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val peerState = MutableStateFlow(AudioStatus.Idle)
    val answerer = MutableStateFlow<(suspend (PeerRequest) -> PeerReply)?>(null)
    val open = MutableStateFlow(true)
    /**
     * Guarded by the output lock in send, so the numbers go out in order.
     */
    private var sequence = 0L
    private val ids = AtomicInteger()
    private val replies = ConcurrentHashMap<Int, CompletableDeferred<PeerReply>>()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /** Sends one audio packet under the next number; a packet the connection no longer takes is lost. */
    fun send(packet: ByteArray) {
        // The number is used up even if the write fails, so the peer sees a gap in the numbering.
        synchronized(output) { write(Message(audio = packet, sequence = sequence++)) }
    }

    /** Tells the peer the state of this side of the session. */
    fun sendState(state: AudioStatus) = write(Message(state = state))

    /** Sends the request [create] makes under a new number and waits for the peer's answer; a refused request throws. */
    suspend fun request(create: (Int) -> PeerRequest): PeerReply {
        val id = ids.incrementAndGet()
        // The reply is registered before the request is sent, so an early reply still finds it.
        val reply = CompletableDeferred<PeerReply>().also { replies[id] = it }
        try {
            if (!open.value || !write(Message(request = create(id)))) throw RequesterException("The connection is closed")
            return reply.await().also { answer -> answer.error?.let { throw RequesterException(it.payload ?: "The peer refused the request") } }
        } finally {
            // The entry is always removed, whether the request succeeds, is refused, fails or is
            // cancelled.
            replies.remove(id)
        }
    }

    private fun write(message: Message) = try {
        synchronized(output) { Framing.write(output, Message.serializer(), message) }
        true
    } catch (_: IOException) {
        false
    }

    /** Takes the peer's messages until the peer closes the connection; then the requests still waiting fail. */
    fun receive() {
        try {
            while (true) {
                // EOF means the peer closed cleanly. Other IOExceptions leave the loop and reach
                // the caller.
                val message = try { Framing.read(socket.getInputStream(), Message.serializer()) } catch (_: EOFException) { return }
                message.audio?.let { packets.tryEmit(LinkPacket(message.sequence, it, System.nanoTime())) }
                message.state?.let { peerState.value = it }
                message.reply?.let { replies[it.id]?.complete(it) }
                // Each request is answered on its own coroutine, after an answerer is set, so the
                // loop keeps reading.
                message.request?.let { request -> scope.launch { write(Message(reply = answerer.filterNotNull().first()(request))) } }
            }
        } finally {
            // The link is marked closed first, so new requests fail at their check. Then pending
            // answers are cancelled and waiting requests fail.
            open.value = false
            scope.cancel()
            replies.values.forEach { it.completeExceptionally(RequesterException("The connection is closed")) }
        }
    }
}
