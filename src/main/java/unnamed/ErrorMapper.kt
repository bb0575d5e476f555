/*
 * Turns a ServiceResponse error into an ErrorInfo that holds a code and a resolved message. Each
 * error type picks its own code, and its flag (or isFlagged() for the generic fallback) chooses
 * between a flagged and a plain string resource. For audio policy errors, the two capture reasons
 * get the capture message, while a long list of audio, codec, stream, playback and projection
 * reasons share the audio message.
 */
package unnamed

import kotlin.NoWhenBranchMatchedException

class ErrorMapper {

    suspend operator fun invoke(
        error: ServiceResponse,
        reasonOffset: ErrorArgument
    ): ErrorInfo {
        // This is computed for every error type, but only DetailedError uses it, as the fallback
        // when its message is null; reasonOffset.value is passed as the format argument.
        val genericErrorString =
            if (error.isFlagged()) resolve(
                ErrorStrings.genericErrorFlagged.value,
                reasonOffset.value
            )
            else resolve(
                ErrorStrings.genericError.value,
                reasonOffset.value
            )

        // DetailedError, ErrorReport and AudioPolicyError take their codes from the error itself,
        // while bind and packet errors use fixed string codes.
        return when (error) {
            is DetailedError -> ErrorInfo(
                error.code,
                error.message ?: genericErrorString
            )

            is ErrorReport -> {
                val resId = error.reason.id
                // The report message is resolved without format arguments, unlike the generic
                // message.
                val resString =
                    if (error.flag) resolve(ErrorStrings.reportErrorFlagged.value)
                    else resolve(ErrorStrings.reportError.value)
                ErrorInfo(resId, resString)
            }

            is AudioPolicyError -> {
                ErrorInfo(
                    error.reason.id,
                    when (error.reason) {
                        // Both capture reasons share one message pair, and flag picks the flagged
                        // variant.
                        CapturePermissionDenied, CaptureConsentRevoked -> {
                            if (error.flag) resolve(ErrorStrings.captureErrorFlagged.value)
                            else resolve(ErrorStrings.captureError.value)
                        }

                        // The branch mixes object matches, an equality match against a newly built
                        // AudioPolicyFailure and is-checks; any reason not listed here falls to
                        // else and throws NoWhenBranchMatchedException.
                        MicrophoneBusy,
                        AudioSourceUnavailable,
                        AudioFormatUnsupported,
                        AudioRecordInitFailed,
                        AudioPolicyFailure("Error: could not register audio policy"),
                        AudioRecordStartFailed.INSTANCE,
                        AudioRecordStopped,
                        is AudioRecordFailure,
                        is AudioPolicyFailure,
                        is EncoderFailure,
                        is EncoderConfigFailure,
                        is DecoderFailure,
                        is DecoderConfigFailure,
                        is BufferReadFailure,
                        is BufferWriteFailure,
                        is SampleRateMismatch,
                        is ChannelCountMismatch,
                        is StreamOpenFailure,
                        is StreamReadFailure,
                        is StreamWriteFailure,
                        EncoderUnavailable,
                        ProjectionStopped,
                        is SocketFailure,
                        is ServiceFailure,
                        is ProjectionFailure,
                        DecoderUnavailable,
                        AudioTrackInitFailed,
                        AudioTrackStartFailed,
                        OutputDeviceLost,
                        is PlaybackFailure,
                        is VolumeControlFailure,
                        is SessionFailure,
                        is UnexpectedFailure ->
                            if (error.flag) resolve(ErrorStrings.audioErrorFlagged.value)
                            else resolve(ErrorStrings.audioError.value)

                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            }

            is PortBindError -> ErrorInfo(
                "UDP_BIND_FAILED",
                if (error.flag) resolve(ErrorStrings.bindErrorFlagged.value, error.port)
                else resolve(ErrorStrings.bindError.value, error.port)
            )

            is PacketError -> ErrorInfo(
                "UDP_NOT_RECEIVING_PACKET",
                if (error.flag) resolve(ErrorStrings.packetErrorFlagged.value)
                else resolve(ErrorStrings.packetError.value)
            )
        }
    }

}
