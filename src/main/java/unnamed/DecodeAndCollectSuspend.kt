/*
 * Requests Trigger from the source, then decodes the processed payload bytes as a Message. It
 * turns that message into a flow through the mapper's factory and emits all of it to the
 * collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun DecodeAndCollectSuspend(
    collector: FlowCollector<Any?>,
    source: Source,
    serializer: Serializer,
    payload: Payload,
    mapper: Mapper,
) {
    source.request(Trigger)
    collector.emitAll(
        mapper.factory.create(
            serializer.decode(
                deserializer = Message.serializer(),
                bytes = ByteUtils.process(payload.data, -1),
            ),
        ),
    )
}
