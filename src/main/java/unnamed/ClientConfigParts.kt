@file:OptIn(ExperimentalSerializationApi::class)

package unnamed

import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.BinaryFormat
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.protobuf.ProtoBuf

/** The name and code of a client's region. */
@Serializable
class LocaleSpec(@JvmField val name: String? = null, @JvmField val code: String? = null)

/** The config a client sends first on a new connection. */
@Serializable
data class ClientConfig(
    @JvmField val clientVersion: String,
    @JvmField val osVersionString: String? = null,
    @JvmField val osCode: Int? = null,
    @JvmField val locale: String? = null,
    @JvmField val width: Int = 0,
    @JvmField val height: Int = 0,
    @JvmField val density: Float = 1f,
    @JvmField val widthOverride: Int? = null,
    @JvmField val heightOverride: Int? = null,
    @JvmField val densityOverride: Float? = null,
    @JvmField val regionSpec: LocaleSpec? = null,
    @JvmField val osName: String? = null,
    @JvmField val regionCode: String? = null,
)

/** Encodes and decodes the messages of a connection. */
class BinaryCodec(private val format: BinaryFormat = ProtoBuf) {
    /**
     * The codec reads protobuf unless it is given another binary format.
     */
    fun <T> decode(deserializer: DeserializationStrategy<T>, bytes: ByteArray): T = format.decodeFromByteArray(deserializer, bytes)

    fun <T> encode(serializer: SerializationStrategy<T>, value: T): ByteArray = format.encodeToByteArray(serializer, value)
}

/** A client connection on the server side; [codec] reads its messages. */
class ClientConnection(@JvmField val codec: BinaryCodec = BinaryCodec())

/** Takes one value handed on. */
fun interface Sink {
    fun accept(value: Any?)
}

object SerializerModules {
    @JvmField val DEFAULT: SerializersModule = EmptySerializersModule()
}

/** Length prefixes: a protobuf varint. */
object Varint {
    /** The length whose first byte, [firstByte], was already read from [input]. */
    @JvmStatic
    fun decodeLength(firstByte: Int, input: InputStream): Int {
        // Each byte carries 7 bits, low bits first, and its high bit marks that more bytes follow.
        // For example, 0xAC 0x02 decodes to 44 | (2 shl 7) = 300.
        var result = firstByte and 0x7F
        var shift = 7
        var byte = firstByte
        while (byte and 0x80 != 0) {
            // At most five bytes are read, with shifts 0, 7, 14, 21 and 28. A sixth byte would
            // pass 32 bits.
            if (shift > 28) throw java.io.IOException("Length too long")
            byte = input.read()
            // InputStream.read returns -1 at the end of the stream.
            if (byte == -1) throw java.io.IOException("End of stream")
            result = result or ((byte and 0x7F) shl shift)
            shift += 7
        }
        return result
    }

    @JvmStatic
    fun writeLength(length: Int, output: OutputStream) {
        var value = length
        // A byte is written while bits remain above the low 7. For example, 300 is written as 0xAC
        // and then 0x02. Because of ushr, a negative length ends after five bytes.
        while (value and 0x7F.inv() != 0) {
            output.write((value and 0x7F) or 0x80)
            value = value ushr 7
        }
        output.write(value)
    }
}

/** A version as major.minor.patch. */
data class Version(val major: Int, val minor: Int, val patch: Int) : Comparable<Version> {
    /**
     * Versions compare by major, then minor, then patch.
     */
    override fun compareTo(other: Version) = compareValuesBy(this, other, Version::major, Version::minor, Version::patch)

    override fun toString() = "$major.$minor.$patch"
}

object VersionParser {
    /** Parses "1.2.3"; missing parts are 0, and anything after a '-' or '+' is left out. */
    @JvmStatic
    fun parse(text: String): Version {
        // For example, "1.2.3-beta+7" becomes the parts 1, 2 and 3.
        val parts = text.trim().substringBefore('-').substringBefore('+').split('.')
        // An absent part is 0, so "1.2" reads as 1.2.0. A present part that is not a number
        // throws, so "1.x", "1..3" and "" all throw.
        fun part(i: Int) = parts.getOrNull(i)?.toIntOrNull() ?: if (i < parts.size) throw IllegalArgumentException("Invalid version: $text") else 0
        return Version(part(0), part(1), part(2))
    }
}

object Versions {
    /**
     * The compare is numeric, so "1.9.0" is older than "1.10.0". Either string failing to parse
     * throws.
     */
    @JvmStatic fun isOlderThan(version: String, other: String) = VersionParser.parse(version) < VersionParser.parse(other)
}

class VersionHolder(@JvmField val version: Version) {
    companion object {
        @JvmStatic fun format(version: Version) = version.toString()
    }
}

/** The client's operating system. */
enum class OsType { Unknown, Android, Ios, Windows, MacOs, Linux }

object OsParser {
    /** The OS of [code], the ordinal of [OsType]; an unknown code is [OsType.Unknown]. */
    @JvmStatic
    fun parse(code: Int?, @Suppress("UNUSED_PARAMETER") clientVersion: Version): OsType =
        OsType.entries.getOrNull(code ?: 0) ?: OsType.Unknown
}

object Strings {
    /**
     * For example, " en_US " becomes "en-US".
     */
    @JvmStatic fun normalizeLocale(locale: String) = locale.trim().replace('_', '-')

    @JvmStatic fun formatVersion(version: Version) = version.toString()

    /** The previews' texts: a row's title and text, and the texts shown alone, from the common strings. */
    @JvmField val rowTitle = LazyValue { CommonStrings.titleText.value }
    @JvmField val rowText = LazyValue { CommonStrings.bodyText.value }
    @JvmField val repeatedText = LazyValue { CommonStrings.bodyText.value }
    @JvmField val singleText = LazyValue { CommonStrings.bodyText.value }
}

class Dimensions(@JvmField val width: Int, @JvmField val height: Int, @JvmField val density: Float) {
    companion object {
        /** A size of [dp] dp, as the items take it. */
        @JvmStatic fun of(dp: Int): Float = dp.toFloat()
    }
}

class Region(@JvmField val name: String, @JvmField val code: String?)

/** What the server takes from a client's config. */
class ClientConfigData(
    @JvmField val clientVersion: Version,
    @JvmField val osVersion: Version?,
    @JvmField val os: OsType,
    @JvmField val locale: String?,
    @JvmField val region: Region,
    @JvmField val dimensions: Dimensions,
    @JvmField val baseDimensions: Dimensions,
)
