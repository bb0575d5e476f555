package unnamed

import com.snapchat.djinni.Outcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat

/** A source of the audio devices: one list per change. */
interface AudioDeviceSource {
    fun events(): Flow<List<AudioDevice>>
}

/** Splits a native call's outcome into its value (a [unnamed.Success]) or its error (an [unnamed.ErrorResult]). */
object ResultUnwrapper {
    sealed interface Result<out T, out E> : DeviceResult {
        class Success<T>(val value: T) : unnamed.Success(value), Result<T, Nothing>
        class Error<E>(val value: E) : ErrorResult(value), Result<Nothing, E>
    }

    /**
     * Every Outcome is a Success or a Failure, so this mapping covers every case.
     */
    @JvmStatic
    fun <T, E> unwrap(outcome: Outcome<T, E>): Result<T, E> = when (outcome) {
        is Outcome.Success -> Result.Success(outcome.value)
        is Outcome.Failure -> Result.Error(outcome.error)
    }
}

/** Lists the devices of every backend's opener through [AudioDeviceMapper] and hands the map to [downstream]. */
class DeviceFactory(
    private val openers: ArrayList<AudioStreamOpener>,
    private val downstream: FlowCollector<DeviceMap<AudioDevice, AudioStreamOpener>>,
) {
    suspend fun startupDevices(): List<AudioDevice> {
        var devices = emptyList<AudioDevice>()
        // An empty DeviceList asks for the devices to be read again. [devices] is set only if the
        // mapper hands over a map, and stays empty otherwise.
        AudioDeviceMapper({ map -> downstream.emit(map); devices = map.keys.toList() }, openers).emit(DeviceList())
        return devices
    }
}

/** The latest device map; [devices] emits every device of each map. */
class DeviceSink : FlowCollector<DeviceMap<AudioDevice, AudioStreamOpener>> {
    val maps = MutableStateFlow<DeviceMap<AudioDevice, AudioStreamOpener>?>(null)

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    val devices: Flow<AudioDevice> = maps.filterNotNull().flatMapConcat { it.keys.asFlow() }

    override suspend fun emit(value: DeviceMap<AudioDevice, AudioStreamOpener>) {
        // Replaces the map; collectors see only the latest one.
        maps.value = value
    }
}
