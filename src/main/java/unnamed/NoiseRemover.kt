/*
 * Runs native noise removal on 48 kHz audio of at most 16 bits, with one mono native session per
 * channel. processChannels must run first: it checks the format, opens the sessions and stores
 * them, and process then hands each buffer to the stored AudioFormatSession. After close clears
 * both references, process fails until processChannels runs again.
 */
package unnamed

import com.cyneren.audioconnect.native_.generated.noise.NativeNoiseManager

class NoiseRemover : AutoCloseable {

  private val lock = SessionLock()
  /**
   * Set and cleared together with result, and it holds the same sessions.
   */
  private var audioFormatSessions: List<NoiseSession>? = null
  private var result: AudioFormatSession? = null

  suspend fun processChannels(captureAudioFormat: AudioFormat) {
    require(captureAudioFormat.sampleRate == ExpectedSampleRate) {
      "NoiseRemover expected 48kHz, got ${captureAudioFormat.sampleRate}"
    }
    require(captureAudioFormat.bits <= ExpectedBit) {
      "NoiseRemover expected 16-bit, got ${captureAudioFormat.bits}-bit"
    }

    // Zero or one channel passes the format unchanged to openSession, where zero channels fails
    // its require check.
    if (captureAudioFormat.channels <= 1) {
      val session = openSession(captureAudioFormat)
      audioFormatSessions = listOf(session)
      result = AudioFormatSession.SingleChannel(session)
    } else {
      // One mono session per capture channel
      val sessions =
        List(captureAudioFormat.channels) { index ->
          val monoFormat = captureAudioFormat.copy(channels = 1)
          openSession(monoFormat)
        }
      audioFormatSessions = sessions
      result = AudioFormatSession.MultiChannel(sessions)
    }
  }

  /** Lets go of the opened sessions, so that their native managers and buffers are released. */
  override fun close() {
    audioFormatSessions = null
    result = null
  }

  /** Removes noise from captured 16-bit samples, channel by channel. */
  fun process(samples: ByteArray): ByteArray = result!!.process(samples)

  private suspend fun openSession(config: AudioFormat): NoiseSession {
    require(config.channels == 1)

    // The native library is loaded before each NativeNoiseManager is created.
    NativeLibraries.loader.load()

    val noiseManager = NativeNoiseManager.create()
    // The buffer size is the manager's required sample count times bytes per frame, and the
    // product is computed as a Long.
    val bytes = noiseManager.requiredSamplesCount.toLong() * config.getBytesPerFrame()

    val nativeBuffer = SampleBuffer(bytes.toInt())
    val coreSession = NoiseSession(noiseManager, nativeBuffer)
    return coreSession
  }

  companion object {
    internal const val ExpectedSampleRate = 48_000
    internal const val ExpectedBit = 16
  }
}
