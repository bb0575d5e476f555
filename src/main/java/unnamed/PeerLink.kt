package unnamed

import java.io.EOFException
import java.io.IOException
import java.net.Socket
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A peer connection once both sides know each other: a session's audio packets go to the peer as
 * [Message]s in the connection's [Framing], and the packets the peer sends come in on [packets].
 */
class PeerLink(private val socket: Socket) {
    private val output = socket.getOutputStream().buffered()
    val packets = MutableSharedFlow<ByteArray>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** Sends one audio packet; a packet the connection no longer takes is lost. */
    fun send(packet: ByteArray) {
        try {
            synchronized(output) { Framing.write(output, Message.serializer(), Message(audio = packet)) }
        } catch (_: IOException) {
        }
    }

    /** Takes the peer's messages until the peer closes the connection. */
    fun receive() {
        while (true) {
            val message = try { Framing.read(socket.getInputStream(), Message.serializer()) } catch (_: EOFException) { return }
            message.audio?.let { packets.tryEmit(it) }
        }
    }
}
