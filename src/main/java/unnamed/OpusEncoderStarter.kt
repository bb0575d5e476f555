/*
 * Creates and configures a native Opus encoder for a format and request, returning either a
 * pipeline failure or a ready OpusEncoder. It waits for native libraries first, then builds an
 * encoder that writes into a 4000-byte output buffer. Next it starts the encoder and sets the
 * bitrate, stopping at the first status that is not Ok. Any failure after the encoder is created
 * destroys it.
 */
package unnamed

import arrow.core.Either
import arrow.core.NonFatal
import arrow.core.raise.either
import arrow.core.raise.ensure
import com.cyneren.audioconnect.native_.generated.opus.NativeOpusApplication
import com.cyneren.audioconnect.native_.generated.opus.NativeOpusEncoderManager
import com.snapchat.djinni.DataView

internal class OpusEncoderStarter {
    suspend fun startOpusEncoder(
        request: OpusRequest,
        format: AudioFormat,
    ): Either<PipelineFailure, OpusEncoder> {
        val sampleRate = format.sampleRate
        val channels = format.channels
        val mode = request.mode
        val encoderSettings = request.settings
        try {
            NativeLibraries.loader.awaitLoaded()
        } catch (e: Throwable) {
            // Fatal throwables are rethrown; anything non-fatal is logged and reported as
            // NativeLibraryUnavailable.
            if (!NonFatal(e)) throw e
            AudioLogging.logger.error(e)
            return Either.Left(NativeLibraryUnavailable)
        }
        val bufferSize = 4000
        val outputBuffer = DataView.of(bufferSize)
        val encoder = NativeOpusEncoderManager.create(outputBuffer.byteBuffer)
        // Bytes of one 20 ms frame of 16-bit samples over all channels
        val bytesPerInputFrame = 2 * channels * (sampleRate / 1000 * 20)
        return either<PipelineFailure, Unit> {
            // The Optimal mode selects the Voip application and Highest selects Audio.
            val application = when (mode) {
                OpusMode.Optimal -> NativeOpusApplication.Voip
                OpusMode.Highest -> NativeOpusApplication.Audio
            }
            val startStatus = opusStatusOf(encoder.start(sampleRate, channels, application))
            // ensure short-circuits the block, so the bitrate is set only after a successful
            // start.
            ensure(startStatus == OpusStatus.Ok) { OpusStartError(startStatus.detail) }
            val bitrateStatus = opusStatusOf(encoder.setEncoderBitrate(encoderSettings.bitrate))
            ensure(bitrateStatus == OpusStatus.Ok) { OpusSetBitrateFailure(bitrateStatus.detail) }
        }.map {
            // For 48000 Hz stereo, bytesPerInputFrame is 2 * 2 * 960 = 3840.
            OpusEncoder(encoder, outputBuffer, channels, bytesPerInputFrame)
        }.onLeft {
            // Runs only on Left, releasing the native encoder that no OpusEncoder will own.
            encoder.destroy()
        }
    }
}
