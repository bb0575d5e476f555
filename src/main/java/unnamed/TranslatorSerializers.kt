@file:OptIn(InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

/** The translators of one language, as the credits list them. */
@Serializable
data class TranslatorGroup(val language: String, val translators: List<String>)

/** TranslatorGroup's generated serializer under the name the Java files call. */
object TranslatorGroupSerializer : KSerializer<TranslatorGroup> by TranslatorGroup.serializer()

/**
 * Delegates every call to ListSerializer, so the descriptor and format are the standard list's.
 */
class ListOfSerializer<T>(element: KSerializer<T>) : KSerializer<List<T>> by ListSerializer(element)

/** Reports the required fields that a decoded value lacks. */
object MissingFieldReporter {
    @JvmStatic
    fun report(seen: Int, required: Int, descriptor: SerialDescriptor): Unit = throwMissingFieldException(seen, required, descriptor)
}

class TranslatorsCompanion {
    fun serializer(): KSerializer<Translators> = TranslatorsSerializer
}

/** Translators as `{"groups": [...]}`, decoded through its (presence mask, groups) constructor. */
object TranslatorsSerializer : KSerializer<Translators> {
    @Suppress("UNCHECKED_CAST")
    private val groups get() = Translators.serializers[0].value as KSerializer<List<TranslatorGroup>>

    /**
     * groups must stay element 0, because serialize and deserialize use that index.
     */
    override val descriptor = buildClassSerialDescriptor("Translators") { element("groups", ListSerializer(TranslatorGroupSerializer).descriptor) }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: Translators) =
        encoder.encodeStructure(descriptor) { encodeSerializableElement(descriptor, 0, groups, value.groups as List<TranslatorGroup>) }

    override fun deserialize(decoder: Decoder): Translators = decoder.decodeStructure(descriptor) {
        var present = 0
        var value: List<TranslatorGroup>? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                // Bit 0 of present marks groups as read; when groups is absent, the constructor
                // gets 0 and null.
                0 -> value = decodeSerializableElement(descriptor, 0, groups).also { present = 1 }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unknown index $index")
            }
        }
        Translators(present, value)
    }
}
