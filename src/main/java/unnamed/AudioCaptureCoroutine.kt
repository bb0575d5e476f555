/*
 * Runs as a producer body that opens a MiniAudio input stream for one device and suspends until
 * the capture side reports that the stream stopped. It launches device monitoring in the producer
 * scope, looks up the device's stream opener in the manager's instances map, and derives the
 * period size from the configured period length. The opened stream gets a CaptureState holding the
 * scope, the callback buffer and the stop signal. Native errors and the stop itself leave as
 * PipelineRuntimeException with a stage.
 */
package unnamed

import com.cyneren.audioconnect.audio.capture.PipelineRuntimeException
import com.cyneren.audioconnect.native_.audio.StreamNotRunningException
import com.cyneren.audioconnect.native_.audio.miniaudio.MiniAudioException
import com.cyneren.audioconnect.native_.generated.miniaudio.NativeMiniAudioDeviceType
import com.snapchat.djinni.DataRef
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

internal class AudioCaptureCoroutine(
    private val device: AudioDevice,
    private val service: AudioCaptureService,
    private val format: AudioFormat,
) : suspend (ProducerScope<AudioChunk>) -> Unit {
    override suspend fun invoke(coroutineScope: ProducerScope<AudioChunk>) {
        val logger = AudioCaptureService.logger
        logger.info("Starting to capture audio from '${device.name}'…")
        // The same 8192-byte DataRef goes to both openInputStream and CaptureState.
        val callbackPointer = DataRef.of(8192)
        // Monitoring is a child of the producer scope, so it is cancelled along with capture.
        coroutineScope.launch { service.monitorDevice(device) }

        val miniAudioInstance = service.manager.instances[device]
        // A missing opener returns without throwing, so this run produces no chunks and raises no
        // pipeline error.
        if (miniAudioInstance == null) {
            logger.warn(
                "Can't start capture as we couldn't find a MiniAudio instance for ${device.name}. It should be temporary",
                null,
            )
            return
        }
        val desiredMs = CaptureSettings.periodMs.value
        // Integer division truncates per millisecond: 48000 Hz at 10 ms gives 48 * 10 = 480
        // frames, but 44100 Hz gives 44 * 10 = 440, not 441.
        val periodSize = format.sampleRate / 1000 * desiredMs
        // The multiply is done in Long before narrowing, e.g. 480 frames times a 4-byte frame
        // gives 1920 bytes.
        val periodBytes = (periodSize.toLong() * format.frameSize()).toInt()
        logger.info("Period size for capture: $desiredMs ms")

        try {
            val backoffState = BackoffState()
            val miniAudioCallbacks = MiniAudioCallbacks()
            // Completed from the capture side through CaptureState; awaiting it below is what
            // keeps this coroutine alive.
            val stopped = CompletableDeferred<Unit>()
            val openedStream = miniAudioInstance.openInputStream(
                MiniAudioDeviceConfig(
                    deviceId = (device.id as DeviceId).idHolder,
                    deviceType = if (device.isLoopback) {
                        NativeMiniAudioDeviceType.MaDeviceTypeLoopback
                    } else {
                        NativeMiniAudioDeviceType.MaDeviceTypeCapture
                    },
                    sampleRate = format.sampleRate,
                    channelCount = format.channels,
                    sampleFormat = AudioStreamOpener.toNativeFormat(format.sampleFormat),
                    periodMs = desiredMs,
                    periodSizeInFrames = periodSize,
                    periodSizeInBytes = periodBytes,
                    allowNoDevice = true,
                    noFixedSizeCallback = true,
                ),
                callbackPointer,
                CaptureState(
                    miniAudioCallbacks,
                    backoffState,
                    format,
                    callbackPointer,
                    coroutineScope,
                    device,
                    stopped,
                ),
            )
            try {
                stopped.await()
                val streamGuard = openedStream.guard
                val input = openedStream.input
                // The stream is only queried while the guard's count is even
                val users = streamGuard.counter.addAndGet(2)
                // Adding and removing 2 leaves the counter's parity unchanged, and the finally
                // restores the count even if isAlive throws.
                val streamAliveError = try {
                    if (users % 2 == 0) {
                        input.isAlive()
                    } else {
                        false
                    }
                } finally {
                    streamGuard.counter.addAndGet(-2)
                }
                // A stream that still reports alive after the stop signal is only logged; the stop
                // path continues.
                if (streamAliveError) {
                    logger.warn("The input's isStreamRunning returned true even though we got a stopped notification", null)
                }
                // Throwing here means invoke never returns normally once a stream has been opened.
                throw PipelineRuntimeException(PipelineStage.StreamStopped)
            } finally {
                // The guard is closed before the input. These closes also run when await is
                // cancelled.
                openedStream.guard.close()
                openedStream.input.close()
            }
        } catch (e: MiniAudioException) {
            throw when {
                // Access denial gets its own stage; any other code is kept inside MiniAudioError.
                // This catch also sees MiniAudioExceptions thrown by the closes above.
                e.code == "MA_ACCESS_DENIED" -> PipelineRuntimeException(PipelineStage.AccessDenied, e)
                else -> PipelineRuntimeException(MiniAudioError(e.code), e)
            }
        } catch (e: StreamNotRunningException) {
            // Maps to the same stage as the normal stop path, so callers see one outcome for both.
            throw PipelineRuntimeException(PipelineStage.StreamStopped, e)
        }
    }
}
