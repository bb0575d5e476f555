package unnamed

import com.cyneren.audioconnect.audio.devices.internals.MacOsMiniAudioDeviceEventsListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Audio capture, encoding and playback: the devices of this system's audio backend
 * ([manager]), the capture pipeline ([pipeline]) and the [player]. The audio session starts and
 * stops capture and playback through them.
 */
class AudioEngine {
    /**
     * Checked by prefix, because os.name carries more after the system's name.
     */
    private val isMac = System.getProperty("os.name").startsWith("Mac")
    private val openers = ArrayList<AudioStreamOpener>()
    /**
     * Conflated, so a burst of change notices leads to one more listing, not one per notice.
     */
    private val deviceChanges = Channel<Unit>(Channel.CONFLATED)
    val sink = DeviceSink()
    /**
     * The lambda reads [manager] while it is still being built. This works only because it runs
     * when devices are listed, after construction.
     */
    val manager: MiniAudioDeviceManager = MiniAudioDeviceManager(
        DeviceFactory(openers) { map -> manager.instances = map; sink.emit(map) },
        sink,
        if (isMac) MacOsMiniAudioDeviceEventsListener(deviceChanges) else null,
    )

    /** The listed devices, sorted. */
    val devices = MutableStateFlow<List<AudioDevice>>(emptyList())
    val capture = AudioCaptureService(manager)
    val pipelineState = PipelineConfig()
    val pipeline = PipelineLogger(CaptureSource("microphone"), pipelineState)
    val player = AudioPlayer(AudioConverter(SampleLoader(), Resampler(manager), PluginsSupplier()))

    /** Loads the native library, opens the system's backend and lists its devices. */
    suspend fun listDevices(): List<AudioDevice> {
        // The native library must be loaded before any opener is made.
        NativeLibraries.loader.awaitLoaded()
        // Locked, so concurrent first calls add only one opener. Later calls reuse it.
        synchronized(openers) {
            if (openers.isEmpty()) openers += AudioStreamOpener(backend())
        }
        // Only the first list of this listing is awaited.
        return manager.events().first()
    }

    /** Lists the devices, logs each list and lists them again when the system reports a change. */
    fun start(scope: CoroutineScope) {
        scope.launch {
            // filterNotNull skips the state's starting null, before any map is made.
            sink.maps.filterNotNull().map { it.keys.toList() }.collect(
                ListTransformingCollector(FlowCollector { list ->
                    @Suppress("UNCHECKED_CAST")
                    devices.value = list as List<AudioDevice>
                    LogSource.logger.log("Audio devices: " + list.joinToString { "${it.name} (${it.type})" })
                }, manager),
            )
        }
        scope.launch {
            listDevices()
            // Started after the first listing, as a child, so cancelling [scope] stops it.
            launch { manager.runEventsListener() }
            // Lists again for each change; ends only when the channel is closed or the scope
            // cancelled.
            for (change in deviceChanges) listDevices()
        }
    }

    /** Captures from [device] in [format] until cancelled, handing each Opus packet to [packets]. */
    suspend fun capture(device: AudioDevice, format: AudioFormat, request: OpusRequest, packets: suspend (ByteArray) -> Unit) =
        pipeline.execute(PipelineSession(device, format, request, capture, packets))

    /**
     * Any system that is neither Mac nor Windows uses PulseAudio.
     */
    private fun backend() = when {
        isMac -> AudioApiType.COREAUDIO
        System.getProperty("os.name").startsWith("Windows") -> AudioApiType.WINDOWSWASAPI
        else -> AudioApiType.LINUXPULSE
    }
}
