package unnamed

import java.util.Locale
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

/** An error a service or peer reports; [flag] says it happened on the other device. */
sealed interface ServiceResponse {
    /**
     * True when the error happened on the other device; every error type carries it so one handler
     * can tell the two cases apart.
     */
    val flag: Boolean

    fun isFlagged() = flag
}

/** An error with its own code and, maybe, its own message. */
class DetailedError(val code: String, val message: String?, override val flag: Boolean = false) : ServiceResponse

class ErrorReport(val reason: ErrorId, override val flag: Boolean) : ServiceResponse

/** The audio could not be captured, encoded, sent or played, for [reason]. */
class AudioPolicyError(val reason: ErrorId, override val flag: Boolean) : ServiceResponse

/** The UDP [port] could not be opened. */
class PortBindError(val port: Int, override val flag: Boolean) : ServiceResponse

/** No packets are arriving. */
class PacketError(override val flag: Boolean) : ServiceResponse

/** An error's code and the text shown for it. */
data class ErrorInfo(val code: String, val text: String)

/** What a generic error's text names. */
class ErrorArgument(val value: Any)

/** The text of a string resource with [args] in place, for the default locale. */
suspend fun resolve(resource: StringResource, vararg args: Any): String =
    getString(ComposeResourceInternals.environment(Locale.getDefault()), resource, *args)

// The reasons an audio error gives.
object CapturePermissionDenied : ErrorId { override val id = "CAPTURE_PERMISSION_DENIED" }
object CaptureConsentRevoked : ErrorId { override val id = "CAPTURE_CONSENT_REVOKED" }
object MicrophoneBusy : ErrorId { override val id = "MICROPHONE_BUSY" }
object AudioSourceUnavailable : ErrorId { override val id = "AUDIO_SOURCE_UNAVAILABLE" }
object AudioFormatUnsupported : ErrorId { override val id = "AUDIO_FORMAT_UNSUPPORTED" }
object AudioRecordInitFailed : ErrorId { override val id = "AUDIO_RECORD_INIT_FAILED" }
object AudioRecordStopped : ErrorId { override val id = "AUDIO_RECORD_STOPPED" }
object EncoderUnavailable : ErrorId { override val id = "ENCODER_UNAVAILABLE" }
object ProjectionStopped : ErrorId { override val id = "PROJECTION_STOPPED" }
object DecoderUnavailable : ErrorId { override val id = "DECODER_UNAVAILABLE" }
object AudioTrackInitFailed : ErrorId { override val id = "AUDIO_TRACK_INIT_FAILED" }
object AudioTrackStartFailed : ErrorId { override val id = "AUDIO_TRACK_START_FAILED" }
object OutputDeviceLost : ErrorId { override val id = "OUTPUT_DEVICE_LOST" }
/**
 * These carry a message or the numbers compared, but id is the same for every instance of a kind.
 * Two failures of one kind share an id yet are unequal values when their messages differ.
 */
data class AudioPolicyFailure(val message: String) : ErrorId { override val id get() = "AUDIO_POLICY_FAILED" }
data class AudioRecordFailure(val message: String) : ErrorId { override val id get() = "AUDIO_RECORD_FAILED" }
data class EncoderFailure(val message: String) : ErrorId { override val id get() = "ENCODER_FAILED" }
data class EncoderConfigFailure(val message: String) : ErrorId { override val id get() = "ENCODER_CONFIG_FAILED" }
data class DecoderFailure(val message: String) : ErrorId { override val id get() = "DECODER_FAILED" }
data class DecoderConfigFailure(val message: String) : ErrorId { override val id get() = "DECODER_CONFIG_FAILED" }
data class BufferReadFailure(val message: String) : ErrorId { override val id get() = "BUFFER_READ_FAILED" }
data class BufferWriteFailure(val message: String) : ErrorId { override val id get() = "BUFFER_WRITE_FAILED" }
/**
 * expected and actual are kept as given; nothing here checks that they differ.
 */
data class SampleRateMismatch(val expected: Int, val actual: Int) : ErrorId { override val id get() = "SAMPLE_RATE_MISMATCH" }
data class ChannelCountMismatch(val expected: Int, val actual: Int) : ErrorId { override val id get() = "CHANNEL_COUNT_MISMATCH" }
data class StreamOpenFailure(val message: String) : ErrorId { override val id get() = "STREAM_OPEN_FAILED" }
data class StreamReadFailure(val message: String) : ErrorId { override val id get() = "STREAM_READ_FAILED" }
data class StreamWriteFailure(val message: String) : ErrorId { override val id get() = "STREAM_WRITE_FAILED" }
data class ServiceFailure(val message: String) : ErrorId { override val id get() = "SERVICE_FAILED" }
data class ProjectionFailure(val message: String) : ErrorId { override val id get() = "PROJECTION_FAILED" }
data class PlaybackFailure(val message: String) : ErrorId { override val id get() = "PLAYBACK_FAILED" }
data class VolumeControlFailure(val message: String) : ErrorId { override val id get() = "VOLUME_CONTROL_FAILED" }
data class SessionFailure(val message: String) : ErrorId { override val id get() = "SESSION_FAILED" }
data class UnexpectedFailure(val message: String) : ErrorId { override val id get() = "UNEXPECTED_FAILURE" }

/** The error texts (values/error_strings), each built on first use. */
object ErrorStrings {
    /**
     * The resource file every entry below names; captureError spells the same name out instead of
     * using this.
     */
    private const val FILE = "error_strings"

    /**
     * Each Lazy builds its resource on first access and then keeps it, so later reads return that
     * same instance.
     */
    @JvmField
    val genericError: Lazy<StringResource> = lazy { stringResourceAt(FILE, "error_generic", 10, 57) }

    /**
     * Each plain text has a _flagged twin, for errors whose flag is set.
     */
    @JvmField
    val genericErrorFlagged: Lazy<StringResource> = lazy { stringResourceAt(FILE, "error_generic_flagged", 68, 89) }

    @JvmField
    val reportError: Lazy<StringResource> = lazy { stringResourceAt(FILE, "error_report", 158, 52) }

    @JvmField
    val reportErrorFlagged: Lazy<StringResource> = lazy { stringResourceAt(FILE, "error_report_flagged", 211, 76) }

    @JvmField
    val audioError: Lazy<StringResource> = lazy { stringResourceAt(FILE, "error_audio", 288, 75) }

    @JvmField
    val audioErrorFlagged: Lazy<StringResource> = lazy { stringResourceAt(FILE, "error_audio_flagged", 364, 99) }

    @JvmField
    val bindError: Lazy<StringResource> = lazy { stringResourceAt(FILE, "error_bind", 464, 58) }

    @JvmField
    val bindErrorFlagged: Lazy<StringResource> = lazy { stringResourceAt(FILE, "error_bind_flagged", 523, 90) }

    /** An error's title and subtitle: the common ones. */
    @JvmField
    val titleText: Lazy<StringResource> = CommonStrings.titleText

    /**
     * Shared with CommonStrings, so changing the common subtitle also changes the one errors show.
     */
    @JvmField
    val subtitleText: Lazy<StringResource> = CommonStrings.subtitleText

    @JvmField
    val captureErrorFlagged: Lazy<StringResource> = lazy { stringResourceAt(FILE, "error_capture_flagged", 676, 97) }

    @JvmField
    val packetError: Lazy<StringResource> = lazy { stringResourceAt(FILE, "error_packet", 774, 60) }

    @JvmField
    val packetErrorFlagged: Lazy<StringResource> = lazy { stringResourceAt(FILE, "error_packet_flagged", 835, 88) }

    /**
     * Declared out of order. Because every entry is lazy, declaration order never decides which
     * one is built first.
     */
    @JvmField
    val captureError: Lazy<StringResource> = lazy { stringResourceAt("error_strings", "error_capture", 614, 61) }
}
