package unnamed.peer

import unnamed.Latency

/*
 * Types of the peer app's settings whose names other parts of the program use for other things;
 * AppConfigMapper imports them by name.
 */

enum class AudioMode { Auto, Custom }

/** The peer app's audio settings: modes and latencies, buffer size, sample rate, channel count. */
data class AudioConfig(
    val inputMode: AudioMode,
    val inputLatency: Latency,
    val outputMode: AudioMode,
    val outputLatency: Latency,
    val bufferSize: Int,
    val sampleRate: Int,
    val channelCount: Int,
) {
    companion object {
        @JvmField
        val DEFAULT = AudioConfig(AudioMode.Auto, Latency(50), AudioMode.Auto, Latency(50), 960, 48_000, 2)
    }
}

/** A range the player keeps to, from [start] to [end]. */
data class Bounds(val start: Int, val end: Int)
