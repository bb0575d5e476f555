/*
 * Builds a chain of audio stream wrappers for an input and connects it to an opened output. The
 * stages are encoding, optional widening to stereo, optional native resampling, optional silence
 * replacement and, when requested, mixing in loaded samples. The `stream` and `format` locals
 * always track the outermost wrapper built so far. A `PendingStream` sits innermost and gets its
 * sink only once the output opens. When the result is an `ErrorResult`, or anything is thrown,
 * whatever `stream` holds at that moment is closed.
 */
package unnamed

import kotlin.time.toDuration
import com.cyneren.audioconnect.native_.NativeLibraryLoadWrapperException
import kotlin.time.DurationUnit

class AudioConverter(private val loader: SampleLoader, private val resampler: Resampler, pluginsSupplier: PluginsSupplier) {

    /**
     * Handed to `LazyLogger.throttle` when the native resampler fails to load; it is built with a
     * ten-minute duration and the default monotonic clock.
     */
    private val errorLogger = LazyLogger(10.toDuration(DurationUnit.MINUTES), MonotonicClock.DEFAULT)

    suspend fun convertAudio(input: AudioInput): ConvertResult {
        val sourceFormat = input.format
        // This stage starts with no sink so the chain can be built before any output exists; its
        // sink is assigned only after `openOutput` succeeds.
        val pending = PendingStream()
        var format: AudioFormat = sourceFormat
        var stream: AudioStream = pending
        val result: ConvertResult = try {
            val loadResult = resampler.load(input)
            // The encoding stage wraps the pending stream using the bit depth from the load
            // result, and its output format becomes the running format.
            val encoding = EncodingStream(format, loadResult.bitDepth, stream)
            stream = encoding
            format = encoding.outputFormat
            // Mono input, with fewer than 2 channels, is widened to stereo only when the load
            // result asks for it.
            if (loadResult.first && format.channels < 2) {
                Logger.log(LogSource.logger, "Will convert output to stereo")
                val stereo = StereoStream(format, stream)
                stream = stereo
                format = stereo.outputFormat
            }
            val targetRate = loadResult.targetSampleRate
            var failure: ConvertResult? = null
            if (targetRate != null) {
                Logger.log(LogSource.logger, "Will resample output from " + format.sampleRate + " to " + targetRate)
                try {
                    // `init` runs before `stream` is reassigned, so if it throws, `stream` still
                    // points at the previous stage, and that stage is what gets closed.
                    val resampling = ResamplingStream(NativeResampler(), format, targetRate, stream)
                    resampling.init()
                    stream = resampling
                    format = resampling.outputFormat
                } catch (error: NativeLibraryLoadWrapperException) {
                    LazyLogger.throttle(errorLogger) { logLoadFailure(error) }
                    LogSource.logger.error("Failed to load libsamplerate", error)
                    // The failure is returned as an `ErrorResult` rather than thrown, which leads
                    // to the close at the end of the method.
                    failure = ErrorResult(ResamplerUnavailable)
                }
            }
            if (failure != null) {
                failure
            } else {
                if (input.silenceReplacement.enabled) {
                    Logger.log(LogSource.logger, "Silence replacement enabled: " + input.silenceReplacement)
                    val silence = input.silenceReplacement
                    // Silence replacement reads `stream.outputFormat()` but does not update
                    // `format`, so the output below is opened with the format from before this
                    // stage.
                    stream = SilenceReplacingStream(stream.outputFormat(), silence, stream)
                }
                // This is a copy of the input with only the format replaced by the converted one.
                val outputInput = AudioInput(
                    input.device,
                    input.loadSamples,
                    format,
                    input.bufferSize,
                    input.options,
                    input.silenceReplacement
                )
                val output = resampler.openOutput(outputInput)
                if (output is Success) {
                    pending.sink = output.value as AudioOutput
                }
                when (output) {
                    is Success -> {
                        val audioOutput = output.value as AudioOutput
                        if (!input.loadSamples) {
                            Success(OutputPipe(stream, audioOutput))
                        } else {
                            // Mix the samples loaded for the converted format into the converted stream.
                            val mixed = when (val samples = loader.load(format)) {
                                is Success -> Success(MixedStream(format, samples.value as SampleSource, stream))
                                is ErrorResult -> samples
                            }
                            when (mixed) {
                                is Success -> Success(OutputPipe(mixed.value as MixedStream, audioOutput))
                                is ErrorResult -> mixed
                            }
                        }
                    }
                    is ErrorResult -> output
                }
            }
        } catch (error: Throwable) {
            // Any exception closes the current head of the chain and is then rethrown.
            stream.close()
            throw error
        }
        // On success the stream is owned by the returned `OutputPipe`, so only an error result
        // closes it here.
        if (result is ErrorResult) {
            stream.close()
        }
        return result
    }

    companion object {
        fun logLoadFailure(error: NativeLibraryLoadWrapperException) {
            Logger.logError(LogSource.logger, error)
        }
    }
}
