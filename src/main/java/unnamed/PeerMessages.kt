package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.Serializable

/** The device a peer runs on. */
@Serializable
class PeerDevice(val name: String? = null, val platform: String? = null)

@Serializable
class PeerInfo(val device: PeerDevice)

/** What a peer tells about itself. */
@Serializable
class PeerMessage(private val info: PeerInfo? = null) {
    /** The peer's info; an empty one when it was not sent. */
    val peerInfo get() = info ?: PeerInfo(PeerDevice())

    /**
     * peerInfo is never null, so this is the only way to tell whether the peer sent its info.
     */
    fun hasPeerInfo() = info != null
}

/**
 * A message on a peer connection: a peer's info, an encoded audio packet of a session numbered by
 * its sender ([sequence]), a session's request or the answer to one, or the [state] of the sender's
 * side of its session.
 */
@Serializable
class Message(
    val peer: PeerMessage? = null,
    val audio: ByteArray? = null,
    val sequence: Long = 0,
    val request: PeerRequest? = null,
    val reply: PeerReply? = null,
    val state: AudioStatus? = null,
)

object MessageFormatter {
    /**
     * Only the peer's name and platform are logged; the text is "null" when the message has no
     * peer part.
     */
    fun format(message: Message) = "Message(peer=${message.peer?.peerInfo?.device?.let { "${it.name}, ${it.platform}" }})"
}

/** Messages of a connection, sent on a stream [stream] and received in order. */
interface Channel {
    suspend fun send(stream: Int, message: Message)
    suspend fun receive(): Message?
}

/** A log that may be turned off. */
interface ChannelLogger {
    fun isEnabled(): Boolean
    fun log(message: String, throwable: Throwable?)
}

/** A received payload's bytes. */
class Payload(@JvmField val data: ByteArray)

/** The request for one more payload. */
object Trigger

/** Where payloads come from; a request asks for the next one. */
interface Source {
    fun request(trigger: Trigger)
}

/** Decodes payloads. */
class Serializer(private val codec: BinaryCodec = BinaryCodec()) {
    fun <T> decode(deserializer: DeserializationStrategy<T>, bytes: ByteArray): T = codec.decode(deserializer, bytes)
}

/** Makes a flow of values from a received message. */
fun interface MessageFlowFactory {
    fun create(message: Message): Flow<Any?>
}

class Mapper(@JvmField val factory: MessageFlowFactory)

/**
 * process returns the same array for a negative length. A length past the end pads with zeros, for
 * example 3 bytes with length 5 give 5 bytes.
 */
object ByteUtils {
    /** The first [length] bytes of [data], or all of them for a negative length. */
    fun process(data: ByteArray, length: Int): ByteArray = if (length < 0) data else data.copyOf(length)
}
