package unnamed

import com.cyneren.audioconnect.native_.generated.miniaudio.NativeMiniAudioDeviceType
import com.cyneren.audioconnect.native_.generated.miniaudio.NativeMiniAudioFormat
import com.cyneren.audioconnect.native_.generated.miniaudio.NativeMiniAudioIdHolder
import com.cyneren.audioconnect.native_.generated.miniaudio.NativeMiniAudioStreamOptions
import com.cyneren.audioconnect.native_.generated.miniaudio.NativeMiniAudioInputStream
import com.cyneren.audioconnect.native_.generated.miniaudio.NativeMiniAudioOutputStream
import java.util.concurrent.atomic.AtomicInteger

/** The audio backends miniaudio can use. */
enum class AudioApiType { AAUDIO, OPENSLES, COREAUDIO, LINUXALSA, LINUXPIPEWIRE, LINUXPULSE, WINDOWSWASAPI }

/** Whether a device is used to record (Input) or to play (Output). */
enum class ChannelMode { Input, Output }

/** Whether a device records (Capture) or plays (Render). */
enum class StreamDirection { Capture, Render }

/** The kinds of devices in the order they are listed: [key] sorts them. */
enum class AudioDeviceType(val key: Int) { CaptureDefault(0), Capture(1), Loopback(2), PlaybackDefault(3), Playback(4) }

/** A device's miniaudio id; equal when the native ids are. */
class DeviceId(val idHolder: NativeMiniAudioIdHolder) {
    /**
     * Read once when the id is made; equality and hashing use only this string.
     */
    val value: String = idHolder.stringValue
    /**
     * Two holders with the same string are one device, so devices listed again still find their
     * entries in a DeviceMap.
     */
    override fun equals(other: Any?) = other is DeviceId && other.value == value
    override fun hashCode() = value.hashCode()
    override fun toString() = value
}

/** How samples are stored. */
enum class SampleFormat(val bits: Int) { U8(8), S16(16), S24(24), S32(32), F32(32) }

/**
 * An audio format: the rate and channels of a stream, or, for a device, the ranges of rates and
 * channels it takes.
 */
data class AudioFormat(
    val sampleRate: Int = 48_000,
    val channels: Int = 2,
    val sampleFormat: SampleFormat = SampleFormat.S16,
    val minChannelCount: Int = channels,
    val maxChannelCount: Int = channels,
    val minSampleRate: Int = sampleRate,
    val maxSampleRate: Int = sampleRate,
) {
    val bits get() = sampleFormat.bits

    /**
     * Whole bytes. For example, stereo S16 is 2 * 16 / 8 = 4 bytes and mono S24 is 3.
     */
    fun getBytesPerFrame() = channels * bits / 8

    fun bytesPerFrame() = getBytesPerFrame()

    fun frameSize() = getBytesPerFrame()

    companion object {
        // Stereo S16 at 48 kHz, taking 1 to 2 channels and 8000 to 48 000 Hz.
        val fallback = AudioFormat(minChannelCount = 1, maxChannelCount = 2, minSampleRate = 8000, maxSampleRate = 48_000)
    }
}

/** An audio device of one backend, with the formats it takes. */
data class AudioDevice(
    val amInfoId: DeviceId,
    val amApiInfoId: AudioApiType,
    @JvmField val name: String,
    val direction: StreamDirection,
    val isDefault: Boolean,
    val formats: List<AudioFormat>,
    val channelMode: ChannelMode,
) {
    /**
     * Typed Any, but the output stream setup casts it back to DeviceId, so it must stay one.
     */
    val id: Any get() = amInfoId

    fun getName() = name

    /** Recording what an output device plays. */
    val isLoopback get() = channelMode == ChannelMode.Input && direction == StreamDirection.Render

    /**
     * Loopback is checked first because a loopback device is also in Input mode.
     */
    val type: AudioDeviceType
        get() = when {
            // Loopback does not depend on isDefault.
            isLoopback -> AudioDeviceType.Loopback
            channelMode == ChannelMode.Input -> if (isDefault) AudioDeviceType.CaptureDefault else AudioDeviceType.Capture
            else -> if (isDefault) AudioDeviceType.PlaybackDefault else AudioDeviceType.Playback
        }

    /**
     * Throws NoSuchElementException when [formats] is empty.
     */
    val maxChannels get() = formats.maxOf { it.maxChannelCount }

    /**
     * One range per format. For example, a format of 8000 to 44 100 Hz gives 8000..44100.
     */
    val sampleRates get() = formats.map { it.minSampleRate..it.maxSampleRate }
}

/** The rate to use for [rate] on a device taking [rates]: [rate] itself, or the nearest bound of the first range. */
fun supportedSampleRate(rate: Int, rates: List<IntRange>): Int? =
    if (rates.any { rate in it }) rate else rates.firstOrNull()?.let { rate.coerceIn(it) }

/** The value, or null when [predicate] holds for it. */
inline fun <T> T.orNullIf(predicate: (T) -> Boolean): T? = if (predicate(this)) null else this

/** Device names as they are shown: trimmed, with control characters dropped. */
object NameSanitizer {
    /**
     * Control characters, tabs and newlines included, go first, so the spaces they left at the
     * ends are trimmed too. For example, " Mic\n " gives "Mic".
     */
    fun sanitize(name: String) = name.filterNot { it.isISOControl() }.trim()
}

/** A device list change: the listed devices are read again; or a loaded list of [devices]. */
class DeviceList(@JvmField val devices: List<AudioDevice> = emptyList())

/** A map from each device to what opens it, built by [Builder]. */
class DeviceMap<K, V>(private val map: Map<K, V>) : Map<K, V> by map {
    class Builder<K, V>(capacity: Int) {
        /**
         * Keeps the order in which entries were put.
         */
        private val map = LinkedHashMap<K, V>(capacity)

        fun putAll(entries: Map<K, V>) = map.putAll(entries)

        /**
         * Copies the entries, so later putAll calls do not change a map already built.
         */
        fun build() = DeviceMap(map.toMap())
    }
}

/** Options of a miniaudio stream: the device, its format and its period. */
class MiniAudioDeviceConfig(
    private val deviceId: NativeMiniAudioIdHolder,
    private val deviceType: NativeMiniAudioDeviceType,
    private val sampleRate: Int,
    private val channelCount: Int,
    private val sampleFormat: NativeMiniAudioFormat,
    private val periodMs: Int,
    private val periodSizeInFrames: Int,
    private val periodSizeInBytes: Int,
    private val allowNoDevice: Boolean,
    private val noFixedSizeCallback: Boolean,
) : NativeMiniAudioStreamOptions() {
    override fun getDeviceId() = deviceId
    override fun getDeviceType() = deviceType
    override fun getSampleRate() = sampleRate
    override fun getChannels() = channelCount
    override fun getBits() = sampleFormat
    override fun getPeriodSizeInMilliseconds() = periodMs
    override fun getPeriodSizeInFrames() = periodSizeInFrames
    override fun getPeriodSizeInBytes() = periodSizeInBytes
    override fun isNoFixedSizedCallback() = noFixedSizeCallback
    override fun isProAudio() = allowNoDevice
}

/**
 * Lets a stream be queried only while it is open: a query adds 2 to [counter] and checks it is
 * even; [close] makes it odd for good.
 */
class StreamGuard {
    /**
     * Stays even while open. Each query adds 2, so only close changes its parity.
     */
    val counter = AtomicInteger()

    /**
     * Call at most once: a second call would make the counter even again.
     */
    fun close() {
        counter.incrementAndGet()
    }
}

/** An opened capture stream and its guard. */
class InputStreamWrapper(val input: NativeMiniAudioInputStream) {
    val guard = StreamGuard()
}

/** An opened playback stream. */
class OutputStreamWrapper(val output: NativeMiniAudioOutputStream)
