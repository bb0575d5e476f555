package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** An [Input] as its range (null when absent) and its name. */
object InputSerializer : KSerializer<Input> {
    override val descriptor = buildClassSerialDescriptor("Input") {
        // A nullable descriptor lets a null range be written and read back as null.
        element("range", RangeSerializer.descriptor.nullable)
        element<String?>("name")
    }

    override fun serialize(encoder: Encoder, value: Input) = encoder.encodeStructure(descriptor) {
        // Indices 0 and 1 must follow the element order in the descriptor.
        encodeNullableSerializableElement(descriptor, 0, RangeSerializer, value.range)
        encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.name)
    }

    override fun deserialize(decoder: Decoder): Input = decoder.decodeStructure(descriptor) {
        // Elements absent from the input stay null, so a missing range or name decodes as null.
        var range: Range? = null
        var name: String? = null
        while (true) {
            // Any index the descriptor doesn't declare fails rather than being skipped.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> range = decodeNullableSerializableElement(descriptor, 0, RangeSerializer)
                1 -> name = decodeNullableSerializableElement(descriptor, 1, String.serializer())
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unknown index $index")
            }
        }
        // A repeated element keeps the last value decoded.
        Input(range, name)
    }
}

/** A [Range] as its start, end and step. */
object RangeSerializer : KSerializer<Range> {
    override val descriptor = buildClassSerialDescriptor("Range") {
        element<Int>("start")
        element<Int>("end")
        element<Int>("step")
    }

    override fun serialize(encoder: Encoder, value: Range) = encoder.encodeStructure(descriptor) {
        encodeIntElement(descriptor, 0, value.start)
        encodeIntElement(descriptor, 1, value.end)
        encodeIntElement(descriptor, 2, value.step)
    }

    override fun deserialize(decoder: Decoder): Range = decoder.decodeStructure(descriptor) {
        // Elements not in the input stay 0: a Range given only its start decodes as (start, 0, 0).
        val values = IntArray(3)
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                in 0..2 -> values[index] = decodeIntElement(descriptor, index)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unknown index $index")
            }
        }
        Range(values[0], values[1], values[2])
    }
}
