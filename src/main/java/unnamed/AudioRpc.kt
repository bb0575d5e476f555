@file:Suppress("UNUSED_PARAMETER")

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// The audio RPC of a session (AudioRpcClient): its packets, transport, endpoints and calls.

/** Takes the audio packets of a stream. */
interface AudioPacketSink {
    suspend fun onPacket(packet: AudioPacket): Any?
}

/** One encoded audio frame. */
class AudioPacket(@JvmField val payload: ByteArray)

enum class PeerRole { Sender, Receiver }

/** A packet's payload as the transport carries it. */
class EncodedPayload(@JvmField val bytes: ByteArray)

object PayloadEncoder {
    /**
     * The array is wrapped, not copied, so later writes to it show in the encoded payload.
     */
    @JvmStatic fun encode(payload: ByteArray) = EncodedPayload(payload)
}

/** The answer to a packet: taken. */
object AckResult

/** Carries a session's requests to the peer. */
interface PacketTransport

/** The session's transport: each request goes to the peer's [receiver] with the sender's role. */
class RSocketSession(private val receiver: (PeerRole, EncodedPayload) -> Unit) : PacketTransport {
    /**
     * The receiver runs on the caller's thread before this returns, and its result is returned as
     * is.
     */
    fun sendRequest(role: PeerRole, payload: EncodedPayload) = receiver(role, payload)
}

/** Where the peer answers one kind of call. */
fun interface RpcEndpoint {
    suspend fun handle(method: String, request: Any?): Any?
}

/** The peer's endpoints: the input config's and the stream's. */
class ServiceMethods(@JvmField val configEndpoint: RpcEndpoint, @JvmField val streamEndpoint: RpcEndpoint)

/** A streamed call's answers. */
class ResponseFlow(private val answers: Flow<Any?>) : Flow<Any?> by answers

/** Runs calls on the endpoint each one selects from [methods]. */
class RpcClient(private val methods: ServiceMethods) {
    /**
     * The flow is cold: each collection logs, selects the endpoint and runs the call again, then
     * emits its one answer and completes.
     */
    fun stream(name: String, select: (ServiceMethods) -> RpcEndpoint, call: suspend (RpcEndpoint) -> Any?) =
        ResponseFlow(flow { LOG.log("rpc stream $name"); emit(call(select(methods))) })

    /**
     * Unlike stream, this runs the call once, at once, on the endpoint selected now.
     */
    suspend fun call(name: String, select: (ServiceMethods) -> RpcEndpoint, call: suspend (RpcEndpoint) -> Any?): Any? {
        LOG.log("rpc call $name")
        return call(select(methods))
    }

    private companion object {
        val LOG = Logger("AudioRpc")
    }
}

class InputAudioConfigRequest(@JvmField val session: SessionRef)
class PipelineStateRequest(@JvmField val session: SessionRef)
class SendAudioRequest(@JvmField val packet: AudioPacket)
class RetransmitRequest(@JvmField val sequence: Int)

/** Each call asks its endpoint under the method's name. */
open class EndpointCall(private val method: String, private val request: Any?) : suspend (RpcEndpoint) -> Any? {
    /**
     * The endpoint tells calls apart only by this method name and request.
     */
    override suspend fun invoke(endpoint: RpcEndpoint) = endpoint.handle(method, request)
}

/**
 * The client and completion are not kept; only the method name and the request reach the endpoint.
 */
class GetInputAudioConfigCall(client: AudioRpcClient, request: InputAudioConfigRequest, completion: Continuation<*>?) : EndpointCall("getInputAudioConfig", request)
class GetPipelineStateCall(client: AudioRpcClient, request: PipelineStateRequest, completion: Continuation<*>?) : EndpointCall("getPipelineState", request)
class SendAudioCall(client: AudioRpcClient, request: SendAudioRequest, completion: Continuation<*>?) : EndpointCall("sendAudio", request)
class RetransmitCall(client: AudioRpcClient, request: RetransmitRequest, completion: Continuation<*>?) : EndpointCall("retransmit", request)
