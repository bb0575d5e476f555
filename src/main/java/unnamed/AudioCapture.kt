package unnamed

import com.cyneren.audioconnect.audio.capture.PipelineRuntimeException
import com.cyneren.audioconnect.native_.generated.noise.NativeNoiseManager
import com.cyneren.audioconnect.native_.generated.opus.NativeOpusEncoderManager
import com.snapchat.djinni.DataRef
import com.snapchat.djinni.DataView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Captures from the devices of [manager]. */
class AudioCaptureService(val manager: MiniAudioDeviceManager) {
    /** Warns each time [device] is missing from the device list. */
    suspend fun monitorDevice(device: AudioDevice) {
        // This never returns while the list flow lives. It warns on every emitted list that lacks
        // the device, not once; null lists are skipped.
        manager.sink.maps.filterNotNull().collect { if (device !in it) logger.warn("'${device.name}' is no longer listed", null) }
    }

    companion object {
        val logger = Logger("Capture")
    }
}

/** The capture settings. */
object CaptureSettings {
    val periodMs = MutableStateFlow(10)
}

/** Limits of the capture callback's slow-call warnings. */
object CaptureConfig {
    const val SLOW_LIMIT = 10
    const val SLOW_MILLIS = 50L

    @JvmField
    val LOG = AudioCaptureService.logger
}

/** Debug switches. */
object Flags {
    /** kotlin-reflect's member filtering: on unless disabled. */
    const val ENABLED = true
    const val DISABLED = false
}

/** Captured audio: a block of interleaved samples. */
class Segment(@JvmField val data: ByteArray)

typealias AudioChunk = Segment

object SegmentFactory {
    /** The default-argument form of a segment: [offset] and [mask] are the unused defaults' place and bits. */
    @JvmStatic
    fun create(offset: Int, mask: Int, data: ByteArray) = Segment(data)
}

/** Counts the slow capture callbacks. */
class MiniAudioCallbacks {
    @JvmField
    var count = 0
}

/** When the last capture callback came. */
class BackoffState {
    @JvmField
    var lastMillis = 0L
}

/** A failed send into the segment channel. */
class SendFailure(val cause: Throwable?)

object ResultUtils {
    @JvmStatic
    fun exceptionOf(result: Any?) = (result as? SendFailure)?.cause
}

/** Sends captured segments into the capture flow without waiting. */
class SegmentSender(private val scope: ProducerScope<AudioChunk>) {
    fun send(segment: Segment): Any {
        val result = scope.trySend(segment)
        // trySend never suspends. It fails when the channel is full or closed, and the failure is
        // returned rather than thrown.
        return if (result.isSuccess) Unit else SendFailure(result.exceptionOrNull())
    }
}

class SegmentChannel(scope: ProducerScope<AudioChunk>) {
    @JvmField
    val channel = SegmentSender(scope)
}

/** Ends the capture: Unit when the stream stopped, or an ErrorResult holding the failure. */
class CompletionChannel(private val stopped: CompletableDeferred<Unit>) {
    fun send(value: Any?) {
        val error = (value as? ErrorResult)?.error
        // Anything but an ErrorResult with a Throwable ends the capture normally. A second send
        // has no effect, because a completed deferred stays as it is.
        if (error is Throwable) stopped.completeExceptionally(error) else stopped.complete(Unit)
    }
}

/** What the capture callback works with. */
class CaptureState(
    @JvmField val slowCounter: MiniAudioCallbacks,
    @JvmField val timing: BackoffState,
    @JvmField val format: AudioFormat,
    @JvmField val buffer: DataRef,
    scope: ProducerScope<AudioChunk>,
    @JvmField val info: AudioDevice,
    stopped: CompletableDeferred<Unit>,
) {
    @JvmField
    val segments = SegmentChannel(scope)

    @JvmField
    val completion = CompletionChannel(stopped)
}

/** Identifies a capture pipeline's error. */
interface ErrorId {
    val id: String

    fun describe(): String = id
}

/** The stages at which a capture pipeline stops. */
enum class PipelineStage : ErrorId {
    DEFAULT, StreamStopped, AccessDenied;

    override val id get() = name
}

/** A miniaudio error code that ended a capture. */
data class MiniAudioError(val code: String) : ErrorId {
    override val id get() = code
}


/** Why a pipeline does not run. */
interface PipelineFailure

/** A pipeline stopped at [reason]. */
data class PipelineStageFailure(val reason: ErrorId) : PipelineFailure

fun PipelineFailure(reason: ErrorId): PipelineFailure = PipelineStageFailure(reason)

/** A failure of the audio pipeline that is reported to the peer. */
interface AudioFailure : PipelineFailure

object NativeLibraryUnavailable : PipelineFailure

data class OpusStartError(val detail: OpusErrorCode) : PipelineFailure

/** A libopus status, by its name. */
data class OpusErrorCode(@JvmField val code: String)

data class OpusStatus(val detail: OpusErrorCode) {
    companion object {
        val Ok = OpusStatus(OpusErrorCode("OPUS_OK"))
    }
}

private val opusErrorNames = mapOf(0 to "OPUS_OK", -1 to "OPUS_BAD_ARG", -2 to "OPUS_BUFFER_TOO_SMALL", -3 to "OPUS_INTERNAL_ERROR")

/**
 * An unlisted status keeps its number in the name, e.g. -5 gives "OPUS_ERROR_-5".
 */
fun opusStatusOf(status: Int) = OpusStatus(OpusErrorCode(opusErrorNames[status] ?: "OPUS_ERROR_$status"))

enum class OpusMode { Optimal, Highest }

class OpusSettings(val bitrate: Int)

class OpusRequest(val mode: OpusMode, val settings: OpusSettings)

object AudioLogging {
    val logger = Logger("Audio")
}

/** A started Opus encoder: takes 16-bit samples and gives one packet per 20 ms frame. */
class OpusEncoder(
    private val encoder: NativeOpusEncoderManager,
    private val outputBuffer: DataView,
    val channels: Int,
    private val bytesPerInputFrame: Int,
) : AutoCloseable {
    private var pending = ByteArray(0)

    fun encode(samples: ByteArray): List<ByteArray> {
        // Bytes short of a whole frame stay pending for the next call. For example, with 1920-byte
        // frames, 3000 bytes give one packet and leave 1080 pending.
        pending += samples
        val packets = ArrayList<ByteArray>()
        while (pending.size >= bytesPerInputFrame) {
            // The native encoder gets exactly one frame.
            val length = encoder.encode(pending.copyOf(bytesPerInputFrame))
            // The frame is dropped before the status is checked, so a failed frame is not retried.
            pending = pending.copyOfRange(bytesPerInputFrame, pending.size)
            if (length < 0) throw PipelineRuntimeException(MiniAudioError(opusStatusOf(length).detail.code))
            // Every packet is a fresh array because the output buffer is reused. duplicate()
            // leaves the shared view's position and limit untouched.
            packets += ByteArray(length).also { outputBuffer.byteBuffer.duplicate().clear().get(it) }
        }
        return packets
    }

    override fun close() = encoder.destroy()
}

/** Guards a noise remover's sessions. */
class SessionLock

/** A direct buffer of samples handed to native code. */
class SampleBuffer(size: Int) {
    /**
     * Direct, so native code can reach it without a copy. It uses native byte order so 16-bit
     * samples match the native layout.
     */
    val buffer: ByteBuffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder())
}

/** One channel's noise removal: blocks of the manager's sample count go through the native buffer. */
class NoiseSession(private val manager: NativeNoiseManager, private val nativeBuffer: SampleBuffer) {
    fun process(samples: ByteArray): ByteArray {
        // The block size is the native buffer's capacity. Trailing bytes short of a block pass
        // through unprocessed.
        val block = nativeBuffer.buffer.capacity()
        var at = 0
        while (at + block <= samples.size) {
            nativeBuffer.buffer.clear()
            // clear then flip makes the native side see exactly one block, starting at position 0.
            nativeBuffer.buffer.put(samples, at, block).flip()
            manager.process(nativeBuffer.buffer)
            nativeBuffer.buffer.get(samples, at, block)
            at += block
        }
        // This works in place: the array returned is the one passed in.
        return samples
    }
}

/** The noise sessions of a capture format: one, or one per channel of 16-bit samples. */
sealed interface AudioFormatSession {
    fun process(samples: ByteArray): ByteArray

    class SingleChannel(val session: NoiseSession) : AudioFormatSession {
        override fun process(samples: ByteArray) = session.process(samples)
    }

    class MultiChannel(val sessions: List<NoiseSession>) : AudioFormatSession {
        override fun process(samples: ByteArray): ByteArray {
            val channels = sessions.size
            // Sessions must not be empty, or this divides by zero. Trailing bytes beyond whole
            // frames stay zero in the output.
            val frames = samples.size / (2 * channels)
            val out = ByteArray(samples.size)
            sessions.forEachIndexed { channel, session ->
                val mono = ByteArray(frames * 2) { samples[(it / 2 * channels + channel) * 2 + it % 2] }
                session.process(mono).forEachIndexed { i, b -> out[(i / 2 * channels + channel) * 2 + i % 2] = b }
            }
            return out
        }
    }
}

/** Names what a pipeline captures from. */
data class CaptureSource(val name: String)

/** What a pipeline captures: a device, in a format it takes. */
data class CaptureFrame(val audioFormat: AudioFormat, val context: CaptureSource, val audioDevice: AudioDevice)

/** The state of the capture pipeline: the failure that stopped it, or null while it runs. */
class PipelineConfig {
    val state = MutableStateFlow<PipelineFailure?>(null)
}

/** One capture: from [device] in [format], encoded as [request] asks; each packet goes to [packets]. */
class PipelineSession(
    val device: AudioDevice,
    val format: AudioFormat,
    val request: OpusRequest,
    val service: AudioCaptureService,
    val packets: suspend (ByteArray) -> Unit,
)

/** Runs the capture pipeline of a session, one at a time. */
class PipelineLogger(val source: CaptureSource, private val config: PipelineConfig) {
    private val mutex = kotlinx.coroutines.sync.Mutex()

    suspend fun execute(session: PipelineSession?) {
        // Only one pipeline runs at a time; a second call waits here until the first returns or
        // fails.
        mutex.lock()
        try {
            // The session must not be null. coroutineScope returns only after every child of the
            // retry has finished.
            kotlinx.coroutines.coroutineScope { PipelineRetry(config, this@PipelineLogger, session!!)(this) }
        } finally {
            mutex.unlock()
        }
    }

    companion object {
        val log = Logger("Pipeline")
    }
}

/** The pipeline's states; the pipeline restarts only when one differs from the last. */
class PipelineStateFlow<T>(upstream: Flow<T>) : Flow<T> by upstream.distinctUntilChanged()

suspend fun FlowCollector<CaptureFrame>.emitPipelineStates(session: PipelineSession, source: CaptureSource) =
    CaptureCollector(session.device, source, session.format).collect(this)

/**
 * Cancellation is never retried; of the other failures, only PipelineRuntimeException is retried.
 */
fun isRetryable(e: Throwable) = e !is CancellationException && e is PipelineRuntimeException

fun logError(log: Logger, e: Throwable) = log.error("Capture pipeline failed: ${e.message}", e)

/** Captures [state]'s device, removes noise and encodes with Opus until the capture ends. */
suspend fun runPipelineState(config: PipelineConfig, logger: PipelineLogger, session: PipelineSession, state: CaptureFrame) {
    val format = state.audioFormat
    // A failed start publishes the failure and returns without capturing. A started encoder clears
    // any earlier failure.
    val encoder = OpusEncoderStarter().startOpusEncoder(session.request, format).fold({ config.state.value = it; return }, { it })
    config.state.value = null
    // The noise remover and the encoder are closed in reverse order, even on failure or
    // cancellation.
    encoder.use {
        NoiseRemover().use { noise ->
            noise.processChannels(format)
            channelFlow(AudioCaptureCoroutine(state.audioDevice, session.service, format)).collect { chunk ->
                encoder.encode(noise.process(chunk.data)).forEach { session.packets(it) }
            }
        }
    }
    // This is reached only on a normal end; a thrown failure skips the log.
    PipelineLogger.log.log("Capture of '${state.context.name}' ended")
}
