/*
 * Builds one capture frame for an audio device and emits it into the given flow collector. The
 * requested format is fitted to the device first: its channel count is capped at the device
 * maximum, and its sample rate is replaced when supportedSampleRate finds a rate in the device's
 * list.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class CaptureCollector(
  private val audioDevice: AudioDevice,
  private val context: CaptureSource,
  private val captureFormat: AudioFormat,
) {
  suspend fun collect(collector: FlowCollector<CaptureFrame>) {
    val isLoopback = audioDevice.isLoopback
    // Only loopback or input-mode devices are expected, and the JVM checks this only when
    // assertions are enabled.
    assert(isLoopback || audioDevice.channelMode == ChannelMode.Input)

    // For example, 2 requested channels on a device whose maxChannels is 1 gives 1.
    val maxTrackCount = captureFormat.channels.coerceAtMost(audioDevice.maxChannels)

    val audioFormat = captureFormat.copy(channels = maxTrackCount)
    // Switch to a sample rate the device supports, if one is found
    val finalFormat =
      supportedSampleRate(audioFormat.sampleRate, audioDevice.sampleRates)
        ?.let { audioFormat.copy(sampleRate = it.toInt()) } ?: audioFormat

    val audio =
      CaptureFrame(
        audioFormat = finalFormat,
        context = context,
        audioDevice = audioDevice,
      )
    collector.emit(audio)
  }
}
