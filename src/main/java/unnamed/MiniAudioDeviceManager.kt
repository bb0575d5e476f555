/*
 * Holds the per-device stream openers and acts as a device source whose events flow emits the
 * startup devices once, in sorted order.
 */
package unnamed

import com.cyneren.audioconnect.audio.devices.internals.MacOsMiniAudioDeviceEventsListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class MiniAudioDeviceManager(
    val api: DeviceFactory,
    val sink: DeviceSink,
    private val deviceEventsListener: MacOsMiniAudioDeviceEventsListener?,
) : AudioDeviceSource {

    /**
     * Marked volatile so capture coroutines on other threads see the latest map when they look up
     * a device's opener.
     */
    @Volatile
    var instances: Map<AudioDevice, AudioStreamOpener> = emptyMap()

    suspend fun runEventsListener() {
        // Native libraries must be loaded before listening; with a null listener the call returns
        // right after loading.
        NativeLibraries.loader.awaitLoaded()
        deviceEventsListener?.listen()
    }

    suspend fun awaitDevice(deviceId: String) {
        // Suspends until some emitted device list contains a device whose id string matches.
        sink.devices.first { it.id.toString() == deviceId }
    }

    fun sortDevices(list: List<AudioDevice>): List<AudioDevice> {
        return list.sortedWith(
            compareBy<AudioDevice>(
                {
                    when (it.type) {
                        // Default devices map to -1 and all others to 0, so defaults sort first.
                        // Ties are broken by type key, then by lowercase name.
                        AudioDeviceType.CaptureDefault, AudioDeviceType.PlaybackDefault -> -1
                        else -> 0
                    }
                },
                { it.type.key },
                { it.name.lowercase() },
            ),
        )
    }

    override fun events(): Flow<List<AudioDevice>> = flow {
        emit(sortDevices(api.startupDevices()))
    }
}
