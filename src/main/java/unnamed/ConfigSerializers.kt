package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** A [Config] as its timeout. */
object ConfigSerializer : KSerializer<Config> {
    override val descriptor = buildClassSerialDescriptor("Config") {
        element<Long>("timeout")
    }

    override fun serialize(encoder: Encoder, value: Config) = encoder.encodeStructure(descriptor) {
        encodeLongElement(descriptor, 0, value.timeout)
    }

    override fun deserialize(decoder: Decoder): Config = decoder.decodeStructure(descriptor) {
        var timeout: Long? = null
        while (true) {
            // An unknown index throws; a repeated timeout keeps the last value read.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> timeout = decodeLongElement(descriptor, 0)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("An unknown field $index")
            }
        }
        // Only a missing timeout throws here; a zero or negative value is taken as read.
        Config(timeout ?: throw SerializationException("Field 'timeout' is required"))
    }
}

/** Writes a value that holds nothing that is read as an empty structure, and reads one back. */
open class EmptyStructureSerializer<T>(name: String, private val create: () -> T) : KSerializer<T> {
    override val descriptor = buildClassSerialDescriptor(name)

    override fun serialize(encoder: Encoder, value: T) = encoder.encodeStructure(descriptor) {}

    override fun deserialize(decoder: Decoder): T = decoder.decodeStructure(descriptor) {
        val index = decodeElementIndex(descriptor)
        // Reads one index only: any field makes it throw, and an empty structure gives create().
        if (index != CompositeDecoder.DECODE_DONE) throw SerializationException("An unknown field $index")
        create()
    }
}

/** The spec of a [NamedConfig]. */
class ConfigSpec

object ConfigSpecSerializer : EmptyStructureSerializer<ConfigSpec>("ConfigSpec", ::ConfigSpec)

/**
 * Example: seen 3 builds the config, while seen 1 throws for configSpec. A set bit with a null
 * value throws NullPointerException from !!.
 */
class NamedConfig(@JvmField val name: String, @JvmField val configSpec: ConfigSpec) {
    /** As decoded: bit 0 of [seen] tells that the name was read, bit 1 the spec; both are required. */
    constructor(seen: Int, name: String?, configSpec: ConfigSpec?) : this(
        if (seen and 1 != 0) name!! else throw SerializationException("Field 'name' is required"),
        if (seen and 2 != 0) configSpec!! else throw SerializationException("Field 'configSpec' is required"),
    )
}

class Output

object OutputSerializer : EmptyStructureSerializer<Output>("Output", ::Output)
