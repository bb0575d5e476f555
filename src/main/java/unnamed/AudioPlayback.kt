package unnamed

import com.cyneren.audioconnect.native_.NativeLibraryException
import com.cyneren.audioconnect.native_.generated.miniaudio.NativeMiniAudioDeviceType
import com.cyneren.audioconnect.native_.generated.miniaudio.NativeMiniAudioNotificationType
import com.cyneren.audioconnect.native_.generated.miniaudio.NativeMiniAudioOutputListener
import com.snapchat.djinni.DataView
import io.github.jaredmdobson.concentus.OpusDecoder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.time.Duration
import kotlin.time.TimeMark
import kotlin.time.TimeSource

/** What to play: samples in [format] to [device], written in blocks of [bufferSize] frames. */
class AudioInput(
    val device: AudioDevice,
    val loadSamples: Boolean,
    val format: AudioFormat,
    val bufferSize: Int,
    val options: Any?,
    val silenceReplacement: SilenceReplacement,
)

/** Samples quieter than [threshold] (of full scale) are played as silence when [enabled]. */
data class SilenceReplacement(val enabled: Boolean, val threshold: Float = 0.001f)

object ResamplerUnavailable : AudioFailure

object OutputDeviceUnavailable : AudioFailure

object SamplesUnavailable : AudioFailure

/** Extra components of the player. */
class PluginsSupplier

object MonotonicClock {
    /**
     * Monotonic, so throttling does not move when the wall clock is set.
     */
    val DEFAULT: TimeSource = TimeSource.Monotonic
}

/** Runs a logging block at most once per [period]. */
class LazyLogger(private val period: Duration, private val clock: TimeSource) {
    private var last: TimeMark? = null

    companion object {
        /**
         * Locked on the logger, so two threads cannot both pass the check. The first call always
         * runs, and skipped blocks are dropped, not queued.
         */
        fun throttle(logger: LazyLogger, block: () -> Unit) = synchronized(logger) {
            // With a 1 s period, calls at 0 s, 0.5 s and 1.2 s run the first and the last.
            if (logger.last?.let { it.elapsedNow() < logger.period } == true) return
            logger.last = logger.clock.markNow()
            block()
        }
    }
}

/** Samples to mix into what is played. */
class SampleSource(private val samples: ByteArray) {
    private var at = 0

    /**
     * Wraps around the samples. For example, with 10 bytes, at 8 and size 4, this gives bytes 8,
     * 9, 0, 1 and leaves at 2. Empty samples throw ArithmeticException.
     */
    fun next(size: Int) = ByteArray(size) { samples[(at + it) % samples.size] }.also { at = (at + size) % samples.size }
}

/** Loads the samples mixed into playback; without a clip there are none. */
class SampleLoader(private val clip: ByteArray? = null) {
    /**
     * [format] is not used; the clip is returned as it is.
     */
    fun load(format: AudioFormat): ConvertResult = clip?.let { Success(SampleSource(it)) } ?: ErrorResult(SamplesUnavailable)
}

/** What the output device needs: 16-bit samples, stereo where mono would be given, and the rate it takes. */
data class LoadResult(val first: Boolean, val bitDepth: Int, val targetSampleRate: Int?)

/** The output device side of playback: the format it needs and opening its stream. */
class Resampler(private val manager: MiniAudioDeviceManager) {
    /**
     * first asks for stereo when mono is given and the device takes 2 or more channels.
     * targetSampleRate is null when a range already holds the rate; otherwise it is the nearest
     * bound. For example, 48 000 on 8000..44100 gives 44 100.
     */
    fun load(input: AudioInput): LoadResult {
        val rates = input.device.sampleRates
        return LoadResult(
            first = input.format.channels < 2 && input.device.maxChannels >= 2,
            bitDepth = 16,
            targetSampleRate = if (rates.any { input.format.sampleRate in it }) null else supportedSampleRate(input.format.sampleRate, rates),
        )
    }

    suspend fun openOutput(input: AudioInput): ConvertResult {
        // The lookup uses data class equality, so every field of the device must match the listed
        // one.
        val opener = manager.instances[input.device] ?: return ErrorResult(OutputDeviceUnavailable)
        val format = input.format
        // For example, 480 frames of stereo S16 is 480 * 4 = 1920 bytes.
        val bytes = input.bufferSize * format.bytesPerFrame()
        val buffer = DataView.of(bytes)
        val options = MiniAudioDeviceConfig(
            (input.device.id as DeviceId).idHolder, NativeMiniAudioDeviceType.MaDeviceTypePlayback, format.sampleRate, format.channels,
            AudioStreamOpener.toNativeFormat(format.sampleFormat), 0, input.bufferSize, bytes, false, false,
        )
        val listener = object : NativeMiniAudioOutputListener() {
            override fun onNotification(type: NativeMiniAudioNotificationType) = LogSource.logger.log("Playback on '${input.device.name}': $type")
        }
        // The buffer is shared with the native stream: AudioOutput fills it and enqueue sends it.
        return Success(AudioOutput(opener.openOutputStream(options, input.bufferSize, 0, bytes, listener, buffer), buffer, format))
    }
}

/** An opened output stream: samples are gathered in its shared buffer and enqueued a full buffer at a time. */
class AudioOutput(val stream: OutputStreamWrapper, private val buffer: DataView, val format: AudioFormat) {
    /**
     * Only full buffers are enqueued; a partial remainder waits for the next write. With a
     * 1920-byte buffer, writing 3000 bytes enqueues once and leaves 1080 waiting.
     */
    fun write(samples: ByteArray) {
        var at = 0
        val shared = buffer.byteBuffer
        while (at < samples.size) {
            val size = minOf(shared.remaining(), samples.size - at)
            shared.put(samples, at, size)
            at += size
            if (!shared.hasRemaining()) {
                stream.output.enqueue()
                // Must follow enqueue: it empties the buffer for the next fill.
                shared.clear()
            }
        }
    }

    fun close() = stream.output.close()
}

/** Samples as floats of full scale 1, read and written in a format's sample encoding. */
private fun ByteArray.toFloats(format: SampleFormat): FloatArray {
    // Native byte order, the order the native stream uses.
    val buffer = ByteBuffer.wrap(this).order(ByteOrder.nativeOrder())
    return when (format) {
        // Dividing by 32768 maps -32768 to -1.0 exactly and 32767 to just under 1.0.
        SampleFormat.S16 -> FloatArray(size / 2) { buffer.getShort(it * 2) / 32768f }
        SampleFormat.S32 -> FloatArray(size / 4) { buffer.getInt(it * 4) / 2147483648f }
        SampleFormat.F32 -> FloatArray(size / 4) { buffer.getFloat(it * 4) }
        else -> throw NativeLibraryException("Unsupported sample format $format")
    }
}

private fun FloatArray.toBytes(format: SampleFormat): ByteArray {
    val buffer = ByteBuffer.allocate(size * format.bits / 8).order(ByteOrder.nativeOrder())
    for (v in this) {
        // Clamped before scaling, so sums above full scale (from mixing, for example) saturate
        // instead of wrapping.
        val c = v.coerceIn(-1f, 1f)
        when (format) {
            // Scaled by 32767, so 1.0 gives 32767 and -1.0 gives -32767.
            SampleFormat.S16 -> buffer.putShort((c * 32767).toInt().toShort())
            // Scaled in Double, because a Float cannot hold 2147483647 exactly.
            SampleFormat.S32 -> buffer.putInt((c * 2147483647.0).toInt())
            SampleFormat.F32 -> buffer.putFloat(c)
            else -> throw NativeLibraryException("Unsupported sample format $format")
        }
    }
    return buffer.array()
}

/**
 * A stage of the conversion chain. Samples written to the chain go to its source (the pending
 * stream); reading a stage reads its inner [stream] and converts what it gives.
 */
abstract class AudioStream(protected val stream: AudioStream?) {
    abstract val outputFormat: AudioFormat

    fun outputFormat() = outputFormat

    /**
     * Stages pass writes down to the source. The PendingStream at the bottom has no inner stream
     * and overrides this.
     */
    open fun write(samples: ByteArray): Unit = stream!!.write(samples)

    /** The next converted samples, or null when nothing is waiting. */
    open fun read(): ByteArray? = stream!!.read()?.let(::convert)

    protected open fun convert(samples: ByteArray) = samples

    open fun close(): Unit = stream!!.close()
}

/** The source of the chain: holds the samples written until they are read; closing it closes its [sink]. */
class PendingStream : AudioStream(null) {
    var sink: AudioOutput? = null
    private val queue = java.util.concurrent.ConcurrentLinkedQueue<ByteArray>()

    /**
     * Throws, so no stage that reads its inner stream's format, as MixedStream does, may sit
     * directly on the pending stream.
     */
    override val outputFormat: AudioFormat get() = throw UnsupportedOperationException("The pending stream has no format of its own")

    override fun write(samples: ByteArray) {
        queue += samples
    }

    /**
     * Null once the queue is empty, which ends OutputPipe's drain loop.
     */
    override fun read(): ByteArray? = queue.poll()

    override fun close() {
        sink?.close()
    }
}

/** Converts samples to [bitDepth]-bit integers. */
class EncodingStream(format: AudioFormat, bitDepth: Int, stream: AudioStream) : AudioStream(stream) {
    private val input = format.sampleFormat
    /**
     * Any depth other than 16 gives S32.
     */
    override val outputFormat = format.copy(sampleFormat = if (bitDepth == 16) SampleFormat.S16 else SampleFormat.S32)

    override fun convert(samples: ByteArray) =
        if (input == outputFormat.sampleFormat) samples else samples.toFloats(input).toBytes(outputFormat.sampleFormat)
}

/** Plays mono as stereo: each frame twice. */
class StereoStream(format: AudioFormat, stream: AudioStream) : AudioStream(stream) {
    private val sampleBytes = format.bits / 8
    override val outputFormat = format.copy(channels = 2, minChannelCount = 2, maxChannelCount = 2)

    override fun convert(samples: ByteArray) =
        ByteArray(samples.size * 2) { samples[it / (2 * sampleBytes) * sampleBytes + it % sampleBytes] }
}

/** Resamples linearly, channel by channel. */
class NativeResampler {
    /**
     * Throws IllegalArgumentException unless both rates are positive.
     */
    fun init(format: AudioFormat, targetRate: Int) = require(format.sampleRate > 0 && targetRate > 0)

    fun process(samples: FloatArray, channels: Int, ratio: Double): FloatArray {
        val frames = samples.size / channels
        // ratio is target rate / source rate, so 4 frames at 0.5 give 2, and any fraction of a
        // frame is dropped.
        val outFrames = (frames * ratio).toInt()
        return FloatArray(outFrames * channels) {
            val position = (it / channels) / ratio
            // Clamped to the last frame, so the end of a chunk repeats it instead of reading past
            // the end. Each call is resampled on its own.
            val i = position.toInt().coerceAtMost(frames - 1)
            val next = (i + 1).coerceAtMost(frames - 1)
            val f = (position - i).toFloat()
            samples[i * channels + it % channels] * (1 - f) + samples[next * channels + it % channels] * f
        }
    }
}

class ResamplingStream(private val resampler: NativeResampler, private val format: AudioFormat, private val targetRate: Int, stream: AudioStream) :
    AudioStream(stream) {
    override val outputFormat = format.copy(sampleRate = targetRate, minSampleRate = targetRate, maxSampleRate = targetRate)

    fun init() = resampler.init(format, targetRate)

    override fun convert(samples: ByteArray) =
        resampler.process(samples.toFloats(format.sampleFormat), format.channels, targetRate.toDouble() / format.sampleRate)
            .toBytes(format.sampleFormat)
}

/** Plays samples quieter than the replacement's threshold as silence. */
class SilenceReplacingStream(format: AudioFormat, private val silence: SilenceReplacement, stream: AudioStream) : AudioStream(stream) {
    override val outputFormat = format

    override fun convert(samples: ByteArray) =
        samples.toFloats(outputFormat.sampleFormat).map { if (kotlin.math.abs(it) < silence.threshold) 0f else it }.toFloatArray()
            .toBytes(outputFormat.sampleFormat)
}

/** Adds loaded samples to what is played. */
class MixedStream(format: AudioFormat, private val samples: SampleSource, stream: AudioStream) : AudioStream(stream) {
    /**
     * Read from the inner stream once, when this stage is made.
     */
    override val outputFormat = stream.outputFormat

    override fun convert(samples: ByteArray): ByteArray {
        // Takes as many bytes as it mixes into, so both must be in the same format.
        val mix = this.samples.next(samples.size).toFloats(outputFormat.sampleFormat)
        // Sums can pass full scale; toBytes clamps them.
        return samples.toFloats(outputFormat.sampleFormat).mapIndexed { i, v -> v + mix[i] }.toFloatArray().toBytes(outputFormat.sampleFormat)
    }
}

/** A conversion chain joined to its output: what is written is converted and played. */
class OutputPipe(val stream: AudioStream, val output: AudioOutput) {
    fun write(samples: ByteArray) {
        stream.write(samples)
        // Drains every converted chunk into the output after each write.
        while (true) output.write(stream.read() ?: break)
    }

    fun close() = stream.close()
}

/** Plays received Opus packets (48 kHz stereo) on an output device through [AudioConverter]. */
class AudioPlayer(private val converter: AudioConverter) {
    /**
     * 48 kHz stereo S16, so 4 bytes per frame.
     */
    private val format = AudioFormat(sampleRate = 48_000, channels = 2)

    /** What this player saw of the packets it played. */
    val stats = PlaybackStats(format.sampleRate)

    suspend fun open(device: AudioDevice): ConvertResult =
        converter.convertAudio(AudioInput(device, false, format, 480, null, SilenceReplacement(false))).also { stats.restart() }

    /** Plays [packets], numbered from [first], which arrived at [arrivedAt] (System.nanoTime). */
    fun play(pipe: OutputPipe, packets: List<ByteArray>, first: Long = stats.next, arrivedAt: Long = System.nanoTime()) {
        // A new decoder on each call, so no decoder state carries from one batch to the next.
        val decoder = OpusDecoder(format.sampleRate, format.channels)
        // Room for 5760 frames (120 ms at 48 kHz, the longest Opus packet): 5760 * 4 = 23 040
        // bytes.
        val pcm = ByteArray(5760 * format.bytesPerFrame())
        for ((i, packet) in packets.withIndex()) {
            val frames = decoder.decode(packet, 0, packet.size, pcm, 0, pcm.size / format.bytesPerFrame(), false)
            // Copied because [pcm] is reused for the next packet while the pending queue still
            // holds this array.
            pipe.write(pcm.copyOf(frames * format.bytesPerFrame()))
            // Packet i of the batch counts as number first + i.
            stats.played(first + i, arrivedAt, frames)
        }
    }
}
