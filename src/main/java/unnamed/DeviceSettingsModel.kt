package unnamed

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.launch

/**
 * The device settings of the session with [peer]: the device's entry as SettingsComponents draws
 * it, built from the session's status, the peer's state, this computer's input devices and the
 * peer's output devices, and the screen's events, which the session carries out. An error (a failed selection) shows in the error banner and then in the
 * window's notifications.
 */
class DeviceSettingsModel(
    private val session: AudioSessionBase,
    private val peer: RemotePeer,
    private val engine: AudioEngine,
    private val notifications: Notifications,
    private val scope: CoroutineScope,
    private val navigate: (Any) -> Unit,
) {
    private val editingName = MutableStateFlow(false)
    /**
     * An empty string means no error; showMessage stays false while it is empty.
     */
    private val error = MutableStateFlow("")
    private val context = SignalContext("settings")

    /**
     * Only this computer's input devices are listed, and only once per collection; with the eager
     * stateIn below, that is once.
     */
    private val inputDevices = flow { emit(engine.listDevices().filter { it.channelMode == ChannelMode.Input }.map { DeviceInfo(it.amInfoId.value, it.name) }) }
    /**
     * A listing failure shows in the error banner and yields an empty list, so the combined item
     * still updates.
     */
    private val outputDevices = flow { emitAll(session.devicesFlow(peer)) }.catch { error.value = "Could not list the peer's devices: ${it.message}"; emit(emptyList()) }
    private val status = combine(session.status, session.stateFlow(peer, AudioType.Output)) { status, peerState -> status to peerState }

    /**
     * The item is LoadingItem until every one of the five flows has emitted once.
     */
    val item: StateFlow<SettingItem> =
        combine(status, inputDevices, outputDevices, editingName, error) { (status, peerState), inputs, outputs, editing, message ->
            val value = SettingValue(
                status.name, selected(status.inputDevice, inputs), selected(status.outputDevice, outputs),
                inputs.map { DeviceOption(it.id, it.name) }, outputs.map { DeviceOption(it.id, it.name) }, message,
            )
            // An enabled session reads "streaming". Otherwise it reads "receiving" if the peer
            // streams, else "stopped".
            SettingEntry(
                peer.name, value, StatusModel(status.enabled, if (status.enabled) "streaming" else if (peerState == AudioStatus.Streaming) "receiving" else "stopped"), ::onEvent,
                showMessage = message.isNotEmpty(), editingName = editing, optionalActionEnabled = status.enabled,
            ) as SettingItem
        }.stateIn(scope, SharingStarted.Eagerly, LoadingItem(::onEvent))

    /** The selected device of a field: the session's choice, or the first device the field offers. */
    private fun selected(device: DeviceInfo?, choices: List<DeviceInfo>): Loadable =
        (device ?: choices.firstOrNull())?.let { Loaded(DeviceOption(it.id, it.name)) } ?: Loading

    fun onEvent(event: Any) {
        when (event) {
            is DeviceChosen -> scope.launch {
                // Any role other than Input selects the output side.
                val type = if (event.role == ChannelMode.Input) AudioType.Input else AudioType.Output
                try {
                    session.selectDevice(context, type, DeviceInfo(event.device.name, event.device.address))
                    // A successful selection clears an earlier error.
                    error.value = ""
                } catch (e: Exception) {
                    error.value = "Could not select ${event.device.address}: ${e.message}"
                }
            }
            is SetEnabled -> scope.launch { session.setEnabled(event.enabled) }
            is NameChanged -> scope.launch { session.rename(context, event.name) }
            SecondaryActionClicked -> editingName.value = true
            NameEditorClosed -> editingName.value = false
            // A failed stop signal is dropped and does not reach the error banner.
            OptionalActionClicked -> scope.launch { runCatching { session.signalStop(context, 5.seconds) } }
            TertiaryActionClicked -> navigate(AudioPageRoute(peer))
            BackPressed -> navigate(GoBack.INSTANCE)
            is ErrorShown -> notifications.context.show(Notification(null, event.message, "Audio", Level.Error, null))
            else -> LogSource.logger.log("Device settings: $event has no screen yet")
        }
    }
}

/** The audio page (configs card, output, implementation) of the session with [peer]. */
data class AudioPageRoute(val peer: RemotePeer) : Screen {
    /**
     * The screen is looked up by this route string.
     */
    override fun getRoute() = "AUDIO_PAGE"
}
