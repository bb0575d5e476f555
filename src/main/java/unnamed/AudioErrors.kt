package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** An error of the audio sink reported to the peer. */
interface ProtoAudioSinkError

/** A socket failure of the audio pipeline. */
interface SocketFailure : AudioFailure

/** The virtual microphone's drivers are not installed. */
object MicDriverDriversNotInstalled

/** What failed when a socket was created. */
data class SocketErrorDetail(val message: String)

/**
 * The serializer of a class whose one field is `value`: decoding goes through the class's
 * (presence mask, value) constructor, which reports a missing field.
 */
abstract class ValueFieldSerializer<T, V>(
    serialName: String,
    private val valueSerializer: KSerializer<V>,
    private val create: (Int, V?) -> T,
    private val valueOf: (T) -> V,
) : KSerializer<T> {
    /**
     * The one element is index 0. serialize and deserialize both rely on that index.
     */
    override val descriptor = buildClassSerialDescriptor(serialName) { element("value", valueSerializer.descriptor) }

    override fun serialize(encoder: Encoder, value: T) =
        encoder.encodeStructure(descriptor) { encodeSerializableElement(descriptor, 0, valueSerializer, valueOf(value)) }

    override fun deserialize(decoder: Decoder): T = decoder.decodeStructure(descriptor) {
        // The presence mask: 1 once the value is decoded, 0 if it never came.
        var present = 0
        var value: V? = null
        // Elements may come in any order. If one repeats, the last value wins.
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> value = decodeSerializableElement(descriptor, 0, valueSerializer).also { present = 1 }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unknown index $index")
            }
        }
        // The constructor gets the mask so it can report a missing value itself.
        create(present, value)
    }
}

/** A serializer that writes a value as one string. */
class StringValueSerializer<V>(private val toText: (V) -> String, private val fromText: (String) -> V) : KSerializer<V> {
    /**
     * Uses String's descriptor, so formats see a plain string, not an object.
     */
    override val descriptor = String.serializer().descriptor
    override fun serialize(encoder: Encoder, value: V) = encoder.encodeString(toText(value))
    override fun deserialize(decoder: Decoder) = fromText(decoder.decodeString())
}

/**
 * The value serializer is the first of MicDriverNotInstalledError's cached serializers. The cast
 * is unchecked.
 */
object MicDriverNotInstalledErrorSerializer : ValueFieldSerializer<MicDriverNotInstalledError, MicDriverDriversNotInstalled>(
    "unnamed.MicDriverNotInstalledError",
    @Suppress("UNCHECKED_CAST")
    (MicDriverNotInstalledError.`$cachedSerializer$delegate`[0].value as KSerializer<MicDriverDriversNotInstalled>),
    { present, value -> MicDriverNotInstalledError(present, value) },
    { it.value },
)

/**
 * An OpusErrorCode is written as its code and read back through its constructor.
 */
object OpusSetBitrateFailureSerializer : ValueFieldSerializer<OpusSetBitrateFailure, OpusErrorCode>(
    "unnamed.OpusSetBitrateFailure",
    StringValueSerializer({ it.code }, ::OpusErrorCode),
    { present, value -> OpusSetBitrateFailure(present, value) },
    { it.value },
)

/**
 * Only the message is written.
 */
object SocketCreationErrorSerializer : ValueFieldSerializer<SocketCreationError, SocketErrorDetail>(
    "unnamed.SocketCreationError",
    StringValueSerializer({ it.message }, ::SocketErrorDetail),
    { present, value -> SocketCreationError(present, value) },
    { it.value },
)

class MicDriverNotInstalledErrorCompanion {
    // Always returns the same serializer object.
    fun serializer(): KSerializer<MicDriverNotInstalledError> = MicDriverNotInstalledErrorSerializer
}

class OpusSetBitrateFailureCompanion {
    fun serializer(): KSerializer<OpusSetBitrateFailure> = OpusSetBitrateFailureSerializer
}

class SocketCreationErrorCompanion {
    fun serializer(): KSerializer<SocketCreationError> = SocketCreationErrorSerializer
}
