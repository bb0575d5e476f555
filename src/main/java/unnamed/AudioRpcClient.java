/*
 * Client side of an audio RPC service: it pushes incoming audio packets onto a packet transport
 * and exposes four service calls through a shared RpcClient. Each service call pairs a method
 * name, a static selector that picks the endpoint from ServiceMethods, and a call object holding
 * this client and the request. The config and pipeline-state queries return a ResponseFlow from
 * rpc.stream, while sendAudio and retransmit go through rpc.call and suspend on the caller's
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class AudioRpcClient implements AudioPacketSink {

    public final RpcClient rpc;
    public final PacketTransport transport;

    public AudioRpcClient(PacketTransport transport, RpcClient rpc) {
        this.rpc = rpc;
        this.transport = transport;
    }

    @Override // unnamed.AudioPacketSink
    public final Object onPacket(AudioPacket packet, Continuation continuation) {
        // The transport must be an RSocketSession, since the send below casts it; every packet
        // goes out with the Sender role after PayloadEncoder has encoded its payload.
        PacketTransport transport = this.transport;
        PeerRole role = PeerRole.Sender;
        EncodedPayload encoded = PayloadEncoder.encode(packet.payload);
        ((RSocketSession) transport).sendRequest(role, encoded);
        // Returns the acknowledgement at once without suspending, so the continuation is not used.
        return AckResult.INSTANCE;
    }

    public static final RpcEndpoint selectInputAudioConfig(ServiceMethods methods) {
        // Only this selector reads configEndpoint; the other three return streamEndpoint.
        return methods.configEndpoint;
    }

    public final ResponseFlow getInputAudioConfig(InputAudioConfigRequest request) {
        RpcClient client = this.rpc;
        Function1<ServiceMethods, RpcEndpoint> function = AudioRpcClient::selectInputAudioConfig;
        GetInputAudioConfigCall call = new GetInputAudioConfigCall(this, request, null);

        return client.stream("getInputAudioConfig", function, call);
    }

    public static final RpcEndpoint selectPipelineState(ServiceMethods methods) {
        return methods.streamEndpoint;
    }

    public final ResponseFlow getPipelineState(PipelineStateRequest request) {
        RpcClient client = this.rpc;
        Function1<ServiceMethods, RpcEndpoint> function = AudioRpcClient::selectPipelineState;
        GetPipelineStateCall call = new GetPipelineStateCall(this, request, null);

        return client.stream("getPipelineState", function, call);
    }

    public static final RpcEndpoint selectSendAudio(ServiceMethods methods) {
        return methods.streamEndpoint;
    }

    public final Object sendAudio(SendAudioRequest request, Continuation continuation) {
        // The continuation is cast to ContinuationImpl, so callers must pass one of that type; any
        // other Continuation fails the cast.
        return this.rpc.call("sendAudio", (Function1<ServiceMethods, RpcEndpoint>) AudioRpcClient::selectSendAudio, new SendAudioCall(this, request, null), (ContinuationImpl) continuation);
    }

    public static final RpcEndpoint selectRetransmit(ServiceMethods methods) {
        return methods.streamEndpoint;
    }

    public final Object retransmit(RetransmitRequest request, Continuation continuation) {
        return this.rpc.call("retransmit", (Function1<ServiceMethods, RpcEndpoint>) AudioRpcClient::selectRetransmit, new RetransmitCall(this, request, null), (ContinuationImpl) continuation);
    }
}
