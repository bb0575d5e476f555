package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The route editor's models (AudioRouteBinder reduces its actions and builds its screen model).

/** Where the route editor gets the audio devices: this computer's audio engine. */
class AudioHost(engine: AudioEngine) {
    /**
     * The devices are listed once for each collection, so every collector causes its own
     * listDevices call.
     */
    @JvmField val store = HostState(flow { emit(engine.listDevices()) })
}

/** A stream of values a screen collects. */
interface DataStream : Flow<Any?>

/** The host's device lists. */
class HostDeviceStream(private val store: HostState, @Suppress("UNUSED_PARAMETER") flags: Int, @Suppress("UNUSED_PARAMETER") host: AudioHost) : DataStream {
    /**
     * flags and host are not used; this just passes on the store's states.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) = store.state.collect(collector)
}

/** The devices of one direction. */
class TypedDeviceStream(private val upstream: DataStream, private val type: ChannelMode) : DataStream {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.map { list -> (list as List<*>).filterIsInstance<AudioDevice>().filter { it.channelMode == type } }.collect(collector)
}

/** The device lists as loaded values; a failed listing is a failure. */
class DeviceListStream(private val upstream: DataStream) : DataStream {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.map<Any?, Any?> { Loaded(it) }.catch { emit(LoadFailed(it)) }.collect(collector)
}

/** A state a composition reads. */
interface LazyRef<T> : State<T>

/** A state a composition reads and writes. */
interface MutableStringState<T> : MutableState<T>, LazyRef<T>

/** A snapshot state holding [value], changed as [policy] says. */
class SnapshotState<T>(value: T, policy: SnapshotMutationPolicy<T>) : MutableStringState<T>, MutableState<T> by mutableStateOf(value, policy)

object StateFactory {
    /** A new snapshot state, remembered in the composer's current slot. */
    @JvmStatic
    fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T>, composer: androidx.compose.runtime.Composer): MutableStringState<T> =
        SnapshotState(value, policy).also { composer.updateRememberedValue(it) }
}

object StateCollectors {
    /** The latest value of [stream], [initial] until it gives one. */
    @Composable
    @JvmStatic
    fun collectAsState(stream: DataStream, initial: Any?, context: CoroutineContext? = null): LazyRef<Any?> {
        val state = stream.collectAsState(initial, context ?: EmptyCoroutineContext)
        // A new wrapper is made only when collectAsState returns a different state.
        return remember(state) { object : LazyRef<Any?> { override val value get() = state.value } }
    }
}

object DebugFlags {
    @JvmField val enabled = false
}

object DeviceKinds {
    /** A device that records what an output plays. */
    @JvmStatic fun isDuplex(device: AudioDevice) = device.isLoopback
}

/** What a config's route picks: one target or a list of them. */
interface Selection {
    /** The device of [devices] this selection picks, if any. */
    fun resolve(devices: List<AudioDevice>): AudioDevice?
}

/** A route target: how a config finds its device. */
sealed interface Target : Selection

/** The device with [id], or else the one named [name]. */
class DeviceTarget(@JvmField val id: Any, @JvmField val name: String) : Target {
    /**
     * The id is checked first, then the name, so a device whose id changed is still found by name.
     * Ids are compared as strings because a deserialized id is a String, not a DeviceId.
     */
    override fun resolve(devices: List<AudioDevice>) = devices.firstOrNull { it.id.toString() == id.toString() } ?: devices.firstOrNull { it.name == name }
    override fun equals(other: Any?) = other is DeviceTarget && other.id.toString() == id.toString() && other.name == name
    /**
     * Hashed on the same strings equals compares, so the two stay consistent.
     */
    override fun hashCode() = id.toString().hashCode() * 31 + name.hashCode()
}

/** The device named [name]; with [partial], the first whose name holds it. */
data class NamedTarget(@JvmField val name: String, @JvmField val partial: Boolean) : Target {
    /**
     * Partial matching is a case-sensitive substring test.
     */
    override fun resolve(devices: List<AudioDevice>) = devices.firstOrNull { if (partial) name in it.name else it.name == name }
}

/** The system's default input. */
object InputTarget : Target {
    /**
     * A loopback device is in Input mode, but it is left out here.
     */
    override fun resolve(devices: List<AudioDevice>) = devices.firstOrNull { it.isDefault && it.channelMode == ChannelMode.Input && !DeviceKinds.isDuplex(it) }
}

/** The system's default output. */
object OutputTarget : Target {
    /**
     * A default loopback device counts as an output.
     */
    override fun resolve(devices: List<AudioDevice>) = devices.firstOrNull { it.isDefault && (it.channelMode == ChannelMode.Output || DeviceKinds.isDuplex(it)) }
}

/** No device. */
object NoneTarget : Target {
    override fun resolve(devices: List<AudioDevice>): AudioDevice? = null
}

/** Several targets: the first that resolves picks the device. */
class ListTarget(@JvmField val targets: List<Target>) : Selection {
    /**
     * The list order is the priority. An empty list resolves to null.
     */
    override fun resolve(devices: List<AudioDevice>) = targets.firstNotNullOfOrNull { it.resolve(devices) }
    override fun equals(other: Any?) = other is ListTarget && other.targets == targets
    override fun hashCode() = targets.hashCode()
}

/** A target as the route editor lists it. */
data class TargetHolder(@JvmField val target: Target)

class TargetHolderList(holders: List<TargetHolder>) : List<TargetHolder> by holders

object TargetHolders {
    @JvmStatic
    fun fromSelection(selection: Selection) = TargetHolderList(
        when (selection) {
            is ListTarget -> selection.targets.map(::TargetHolder)
            // Anything else must be a Target, or the cast throws ClassCastException.
            NoneTarget -> emptyList()
            else -> listOf(TargetHolder(selection as Target))
        },
    )
}

/** The ways a target is found, in the order the editor offers them. */
enum class TargetSlot { FindById, FindByName, Custom, DefaultInput, None, DefaultOutput }

/** The route editor's state: a target per slot, the slot in use and the holder being edited (null for a new one). */
class RouteState(@JvmField val targets: Map<TargetSlot, Target>, @JvmField val activeSlot: TargetSlot, @JvmField val editing: TargetHolder?) {
    companion object {
        @JvmStatic fun withTargets(state: RouteState, slot: TargetSlot, targets: Map<TargetSlot, Target>) = RouteState(targets, slot, state.editing)
    }
}

object RouteStates {
    /** An editor for a new target, on the first slot. */
    @JvmStatic
    fun createDefault(@Suppress("UNUSED_PARAMETER") type: ChannelMode, @Suppress("UNUSED_PARAMETER") devices: Loadable?, @Suppress("UNUSED_PARAMETER") a: Boolean, @Suppress("UNUSED_PARAMETER") b: Boolean) =
        RouteState(emptyMap(), TargetSlot.FindById, null)

    /** An editor for [holder]'s target, on its slot. */
    @JvmStatic
    fun createFor(@Suppress("UNUSED_PARAMETER") type: ChannelMode, holder: TargetHolder, @Suppress("UNUSED_PARAMETER") devices: Loadable?): RouteState {
        // Covers every Target, since the interface is sealed. No target maps to the Custom slot.
        val slot = when (holder.target) {
            is DeviceTarget -> TargetSlot.FindById
            is NamedTarget -> TargetSlot.FindByName
            InputTarget -> TargetSlot.DefaultInput
            NoneTarget -> TargetSlot.None
            OutputTarget -> TargetSlot.DefaultOutput
        }
        return RouteState(mapOf(slot to holder.target), slot, holder)
    }
}

/** Whether the screen lists the routes or edits a target. */
enum class Mode { Routes, Editing }

/** A config's route as the editor shows it: its direction, selection and mode. */
data class ViewState(val type: ChannelMode, val selection: Selection, val mode: Mode = Mode.Routes) {
    val selectionKey: Any get() = selection
    /**
     * An empty ListTarget counts as NoneTarget. A Selection that is neither kind throws
     * ClassCastException.
     */
    val target: Target get() = selection as? Target ?: (selection as ListTarget).targets.firstOrNull() ?: NoneTarget

    fun withSelection(selection: Selection) = copy(selection = selection)
}

/** A route the editor lists. */
class DeviceRoute(@JvmField val device: AudioDevice) : Route

/** The default input, named after its device. */
data class InputRoute(@JvmField val name: String?) : Route

/** The default output, named after its device. */
data class OutputRoute(@JvmField val name: String?) : Route

/** Device routes by kind, then name. */
class DeviceRouteComparator : Comparator<DeviceRoute> {
    /**
     * Sorted by kind key (default capture 0 up to playback 4), then by name.
     */
    override fun compare(a: DeviceRoute, b: DeviceRoute) = compareValuesBy(a, b, { it.device.type.key }, { it.device.name })
}

data class RequestedDeviceName(val name: String)

/** Which listed route is selected. */
sealed interface RouteSelection

object NoRouteSelection : RouteSelection

/** The selection's device is not listed: [name] says what it was. */
class PendingRouteSelection(@JvmField val name: String?) : RouteSelection

class SelectedRoute(@JvmField val route: Route) : RouteSelection

/** The route editor's actions. */
sealed interface RouteEditAction

class ValueAction(@JvmField val holders: List<TargetHolder>) : RouteEditAction
object ClearAction : RouteEditAction
class RouteAction(@JvmField val request: TargetHolder) : RouteEditAction
object ResetAction : RouteEditAction
class SlotAction(@JvmField val slot: TargetSlot) : RouteEditAction
class PairAction(@JvmField val slot: TargetSlot, @JvmField val target: Target) : RouteEditAction
object RemoveAction : RouteEditAction
class FilterAction(@JvmField val holder: TargetHolder) : RouteEditAction
class SelectionAction(@JvmField val selection: Selection) : RouteEditAction
class RouteChangeAction(@JvmField val route: Route) : RouteEditAction

/** What the route screen shows; [onAction] takes its actions. */
sealed class RouteScreenModel(@JvmField val onAction: (RouteEditAction) -> Unit, @JvmField val switchAvailable: Boolean)

class EditingModel(@JvmField val routeState: RouteState?, @JvmField val holders: List<TargetHolder>, @JvmField val selectedDevice: Loadable, switchAvailable: Boolean, onAction: (RouteEditAction) -> Unit) :
    RouteScreenModel(onAction, switchAvailable)

class LoadingModel(onAction: (RouteEditAction) -> Unit, switchAvailable: Boolean) : RouteScreenModel(onAction, switchAvailable)

class FailedModel(onAction: (RouteEditAction) -> Unit, switchAvailable: Boolean) : RouteScreenModel(onAction, switchAvailable)

class EmptyModel(onAction: (RouteEditAction) -> Unit, switchAvailable: Boolean) : RouteScreenModel(onAction, switchAvailable)

/** The fixed routes, then the device routes, and the selected one. */
class RoutesModel(@JvmField val groups: List<List<Route?>>, @JvmField val selected: RouteSelection, switchAvailable: Boolean, onAction: (RouteEditAction) -> Unit) :
    RouteScreenModel(onAction, switchAvailable)

/** The route editor of the config with [configId]. */
data class ConfigRouteScreen(val configId: String) : Screen {
    override fun getRoute() = "AUDIO_CONFIG_ROUTE"
}

object RouteEditorViews {
    /** The routes of [model], each a row whose click selects it; the selected one is checked. */
    @Composable
    fun Routes(model: RouteScreenModel) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            when (model) {
                is LoadingModel -> Text("Loading devices")
                is FailedModel -> Text("The audio devices could not be listed")
                is EmptyModel, is EditingModel -> Text("No audio devices")
                is RoutesModel -> {
                    val selected = model.selected
                    if (selected is PendingRouteSelection) Text("Not found: ${selected.name ?: "the selected device"}", style = MaterialTheme.typography.caption)
                    // Null entries in the groups are skipped.
                    for (route in model.groups.flatten().filterNotNull()) {
                        val label = when (route) {
                            is InputRoute -> "Default input (${route.name ?: "none"})"
                            is OutputRoute -> "Default output (${route.name ?: "none"})"
                            is DeviceRoute -> route.device.name
                            else -> route.toString()
                        }
                        // The row and its radio button send the same action.
                        Row(Modifier.fillMaxWidth().clickable { model.onAction(RouteChangeAction(route)) }.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                            RadioButton((selected as? SelectedRoute)?.route == route, onClick = { model.onAction(RouteChangeAction(route)) })
                            Text(label)
                        }
                    }
                }
            }
        }
    }
}

/** Writes a route target as its kind and, for a device or named target, its fields. */
object TargetSerializer : KSerializer<Target> {
    /**
     * deserialize reads the elements by these indices, so their order must stay fixed.
     */
    override val descriptor = buildClassSerialDescriptor("unnamed.Target") {
        element<String>("type")
        element<String>("id", isOptional = true)
        element<String>("name", isOptional = true)
        element<Boolean>("partial", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: Target) = encoder.encodeStructure(descriptor) {
        // The class's simple name is the stored type. Renaming a target class breaks reading back
        // any config stored before.
        encodeStringElement(descriptor, 0, value::class.simpleName!!)
        // The id is stored as a string, so a read-back DeviceTarget holds a String id.
        if (value is DeviceTarget) encodeStringElement(descriptor, 1, value.id.toString())
        if (value is DeviceTarget) encodeStringElement(descriptor, 2, value.name)
        if (value is NamedTarget) encodeStringElement(descriptor, 2, value.name)
        if (value is NamedTarget) encodeBooleanElement(descriptor, 3, value.partial)
    }

    override fun deserialize(decoder: Decoder): Target = decoder.decodeStructure(descriptor) {
        // A stored target without a type fails at the when below.
        var type = ""
        var id = ""
        var name = ""
        // A missing partial reads as false.
        var partial = false
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> type = decodeStringElement(descriptor, 0)
                1 -> id = decodeStringElement(descriptor, 1)
                2 -> name = decodeStringElement(descriptor, 2)
                3 -> partial = decodeBooleanElement(descriptor, 3)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        when (type) {
            "DeviceTarget" -> DeviceTarget(id, name)
            "NamedTarget" -> NamedTarget(name, partial)
            "InputTarget" -> InputTarget
            "OutputTarget" -> OutputTarget
            "NoneTarget" -> NoneTarget
            else -> throw SerializationException("Unknown target $type")
        }
    }
}
