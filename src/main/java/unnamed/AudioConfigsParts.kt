package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.VerticalScrollbar
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.rememberScrollbarAdapter
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor as BrushColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.StringResource

// The configs screen's models, events and pieces (AudioConfigScreens draws with them).

/** What the configs screen shows: a message, a placeholder while loading, or the configs of both directions. */
sealed class AudioItem {
    abstract fun getEventSink(): (Any) -> Unit
    abstract fun getContentKey(): Any
}

class DirectionItemKind(private val onEvent: (Any) -> Unit) : AudioItem() {
    override fun getEventSink() = onEvent
    override fun getContentKey(): Any = "message"
}

class PlaceholderItem(private val onEvent: (Any) -> Unit) : AudioItem() {
    override fun getEventSink() = onEvent
    override fun getContentKey(): Any = "loading"
}

/** The configs of both directions, and where each list was scrolled to. */
class AudioDirectionItem(
    @JvmField val inputConfigs: AudioConfigsState,
    @JvmField val outputConfigs: AudioConfigsState,
    @JvmField val onEvent: (Any) -> Unit,
    @JvmField val enabled: Boolean = true,
    @JvmField val scrollPositions: Map<ChannelMode, Int> = emptyMap(),
) : AudioItem() {
    override fun getEventSink() = onEvent
    override fun getContentKey(): Any = "configs"
}

/** A direction's configs: none, grouped by their device's status, or failed to load (shown as they are). */
sealed interface AudioConfigsState

object AudioConfigsEmpty : AudioConfigsState

class AudioConfigsLoaded(@JvmField val entries: List<AudioConfigEntry>) : AudioConfigsState

class AudioConfigsFailed(@JvmField val configs: List<AudioConfigRow>) : AudioConfigsState

/** The configs whose device has [status]. */
class AudioConfigEntry(@JvmField val status: AudioDeviceStatus?, @JvmField val configs: List<AudioConfigRow>)

sealed interface AudioDeviceStatus

object DevicePresent : AudioDeviceStatus

object DeviceNotFound : AudioDeviceStatus

object DeviceArchived : AudioDeviceStatus

/** A config as its row shows it: [highlighted] when it is its direction's default. */
class AudioConfigRow(@JvmField val config: AudioConfig, @JvmField val highlighted: Boolean, @JvmField val detail: String?, @JvmField val detailValue: Int)

// The configs screen's events.
object TopBarNavigationEvent
object RetryEvent
class AddConfigEvent(@JvmField val mode: ChannelMode)
class EditConfigEvent(@JvmField val row: AudioConfigRow)
class ConfigMenuEvent(@JvmField val row: AudioConfigRow)
class ConfigSecondaryEvent(@JvmField val row: AudioConfigRow)
class ArchiveConfigEvent(@JvmField val row: AudioConfigRow, @JvmField val archived: Boolean)

/** A config's snapshot for the connections: the collection's configs and the default of each direction. */
class AudioConfigSnapshot(val defaultInputId: String?, val defaultOutputId: String?, val configs: List<Any?>)

/**
 * The audio configs of this computer, one collection with the default of each direction: each
 * device starts with one config, more can be added, and any can be archived, restored or made its
 * direction's default.
 */
class ConfigViewModel(private val engine: AudioEngine) {
    /**
     * Holds no defaults and no configs until load runs.
     */
    val collection = MutableStateFlow(AudioConfigCollection(null, null, emptyList<AudioConfig>()))
    private var present = emptySet<String>()
    private var devices = emptyList<AudioDevice>()

    /** The route each edited config picks its device by. */
    val routes = MutableStateFlow(emptyMap<String, Selection>())

    /**
     * This assumes every entry is an AudioConfig; a wrong entry fails only when that element is
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    private val configs get() = collection.value.configs as List<AudioConfig>

    /** Gives each device of the engine a config, once. */
    suspend fun load() {
        // Devices and the present names are replaced on each load. Before the first load both are
        // empty, so every config counts as not found.
        devices = engine.listDevices()
        present = devices.map { it.name }.toSet()
        collection.update { current ->
            val known = (current.configs as List<AudioConfig>).map { it.deviceName }.toSet()
            // A device gets a config only if no config, archived or not, names it, so repeated
            // loads add none. Its id and name are the device name.
            val added = devices.filter { it.name !in known }.map { AudioConfig(StandardAudioMode, null, it.name, it.name, false, it.name, it.channelMode) }
            AudioConfigCollection(current.defaultInputId, current.defaultOutputId, current.configs + added)
        }
    }

    fun add(mode: ChannelMode) = collection.update {
        // The new config takes the device of the last config in that direction, or the mode's name
        // if there is none.
        val device = configs.lastOrNull { c -> c.channelMode == mode }?.deviceName
        // The number counts configs of both directions. For example, the third config overall on
        // "Mic" is "Mic 3".
        val id = "${device ?: mode.name} ${configs.size + 1}"
        AudioConfigCollection(it.defaultInputId, it.defaultOutputId, it.configs + AudioConfig(StandardAudioMode, null, id, id, false, device, mode))
    }

    fun setArchived(config: AudioConfig, archived: Boolean) = collection.update {
        // Every config with a matching id changes.
        AudioConfigCollection(it.defaultInputId, it.defaultOutputId, configs.map { c -> if (c.id == config.id) c.copy(isArchived = archived) else c })
    }

    fun makeDefault(config: AudioConfig) = collection.update {
        // Only the default of the config's own direction changes. Neither membership nor archived
        // state is checked.
        if (config.channelMode == ChannelMode.Input) AudioConfigCollection(config.id, it.defaultOutputId, it.configs)
        else AudioConfigCollection(it.defaultInputId, config.id, it.configs)
    }

    /** [config]'s route for the route editor: as last edited, else its device found by id, else by name. */
    fun routeState(config: AudioConfig): ViewState = ViewState(
        config.channelMode,
        routes.value[config.id] ?: devices.firstOrNull { it.name == config.deviceName && it.channelMode == config.channelMode }?.let { DeviceTarget(it.id, it.name) }
            ?: config.deviceName?.let { NamedTarget(it, false) } ?: NoneTarget,
    )

    /** Keeps [state]'s route for [config]; the config takes the device the route resolves to. */
    fun setRoute(config: AudioConfig, state: ViewState) {
        // The route is kept even when it resolves to no device; the config's device then stays as
        // it was.
        routes.update { it + (config.id to state.selection) }
        // Only devices of the config's direction, from the last load, are candidates.
        val device = state.selection.resolve(devices.filter { it.channelMode == config.channelMode }) ?: return
        collection.update {
            AudioConfigCollection(it.defaultInputId, it.defaultOutputId, configs.map { c -> if (c.id == config.id) c.copy(deviceName = device.name) else c })
        }
    }

    /** Carries out the configs screen's events on the configs; [other] takes the rest. */
    fun onEvent(event: Any, scope: CoroutineScope, other: (Any) -> Unit) {
        // EditConfigEvent and ConfigMenuEvent go to other.
        when (event) {
            is AddConfigEvent -> add(event.mode)
            is ArchiveConfigEvent -> setArchived(event.row.config, event.archived)
            is ConfigSecondaryEvent -> add(event.row.config.channelMode)
            // The reload runs in the given scope, so its failure goes to that scope.
            RetryEvent -> scope.launch { load() }
            else -> other(event)
        }
    }

    /** The screen's item: each direction's configs, archived ones under their own heading. */
    fun item(onEvent: (Any) -> Unit): AudioItem {
        fun state(mode: ChannelMode): AudioConfigsState {
            val default = if (mode == ChannelMode.Input) collection.value.defaultInputId else collection.value.defaultOutputId
            val rows = configs.filter { it.channelMode == mode }.map { AudioConfigRow(it, it.id == default, it.deviceName, 0) }
            if (rows.isEmpty()) return AudioConfigsEmpty
            // Archived comes before presence, so an archived config of a present device is listed
            // as archived.
            val groups = rows.groupBy { if (it.config.isArchived) DeviceArchived else if (it.config.deviceName in present) DevicePresent else DeviceNotFound }
            // Groups come in a fixed order: present, not found, archived. Empty groups are left
            // out, and a null status never arises here.
            return AudioConfigsLoaded(listOf(DevicePresent, DeviceNotFound, DeviceArchived).mapNotNull { s -> groups[s]?.let { AudioConfigEntry(s, it) } })
        }
        return AudioDirectionItem(state(ChannelMode.Input), state(ChannelMode.Output), onEvent)
    }
}

/** The config menu's last item: makes the row's config its direction's default. */
class ConfigActionTask(
    private val viewModel: ConfigViewModel,
    @Suppress("unused") private val onEvent: (Any) -> Unit,
    private val row: AudioConfigRow,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored, and the update happens before this returns.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.makeDefault(row.config)
}

object ViewModelLocals {
    /**
     * Null where no provider sets it.
     */
    @JvmField val configViewModel = staticCompositionLocalOf<ConfigViewModel?> { null }
}

/** The configs screen's strings (values/config_strings). */
object ConfigStrings {
    @JvmField val topBarAction: Lazy<StringResource> = lazy { stringResourceAt("config_strings", "config_top_bar_action", 10, 37) }
    @JvmField val stateMessage: Lazy<StringResource> = lazy { stringResourceAt("config_strings", "config_state_message", 48, 84) }
    @JvmField val moreOptions: Lazy<StringResource> = lazy { stringResourceAt("config_strings", "config_more_options", 133, 43) }
}

object SharedLists {
    @JvmField val items: List<Any?> = emptyList()
}

/** Places a row's child at [alignment] in the row's height. */
class VerticalAlignModifier(alignment: Alignment.Vertical) : ModifierWrapper(Modifier.wrapContentHeight(alignment))

object Paddings {
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float) = PaddingModifiers.padding(modifier, all)
    @JvmStatic fun paddingValues(modifier: Modifier, values: androidx.compose.foundation.layout.PaddingValues) = PaddingModifiers.padding(modifier, values)
    @JvmStatic fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = PaddingModifiers.padding(modifier, start, top, end, bottom, mask)

    /** Horizontal and vertical padding; a set bit of mask (bit 0 horizontal, bit 1 vertical) leaves that side at 0. */
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) =
        modifier.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)
}

object ContainerModifiers {
    @JvmStatic fun fillWidth(modifier: Modifier) = modifier.fillMaxWidth()
}

object ScrollModifiers {
    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean) = modifier.verticalScroll(state, enabled)
}

/** The placeholder icons of the configs screen. */
object TopBarIcons {
    @JvmStatic fun action(): ImageVector = StatusIconVector.vector
}

object EditIcons {
    @JvmStatic fun edit(): ImageVector = CheckIconVector.vector
}

object MoreIcons {
    @JvmStatic fun more(): ImageVector = SmallIconVector.vector
}

class MenuItemColors

class ItemPadding(@JvmField val mask: Int)

object MenuItemDefaults {
    @JvmStatic fun colors(@Suppress("UNUSED_PARAMETER") composer: Any?) = MenuItemColors()
}

object ItemPaddings {
    @JvmStatic fun of(@Suppress("UNUSED_PARAMETER") composer: Any?, mask: Int) = ItemPadding(mask)
}

/** A fill colour of a vector path, as a packed colour. */
class SolidColor(@JvmField val color: Long)

object VectorDefaults {
    @JvmField val fillType = 0
}

object StrokeDefaults {
    @JvmField val cap = 0
}

/** Builds a vector icon from path nodes. */
class VectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, autoMirror: Boolean, @Suppress("UNUSED_PARAMETER") mask: Int) {
    private val builder = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun build(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        fun addPath(builder: VectorBuilder, nodes: List<PathNode>, fill: SolidColor, fillAlpha: Float, @Suppress("UNUSED_PARAMETER") x: Int, @Suppress("UNUSED_PARAMETER") miter: Float) {
            // A zero alpha is read as fully opaque, so a path can't be made invisible through
            // fillAlpha.
            builder.builder.addPath(nodes, fill = BrushColor(Color(fill.color.toULong())), fillAlpha = if (fillAlpha == 0f) 1f else fillAlpha)
        }
    }
}

/** The configs screen's composable pieces, with the arguments its Java composables pass. */
object Buttons {
    @Composable
    @JvmStatic
    fun labeledButton(onClick: () -> Unit, text: String, modifier: Modifier? = null, b: Boolean = false, x: Any? = null, icon: ComposableLambda? = null, y: Any? = null) {
        OutlinedButton(onClick, modifier ?: Modifier) {
            icon?.invoke(currentComposer, 0)
            // The start padding is applied even when there is no icon.
            Text(text, Modifier.padding(start = 4.dp))
        }
    }
}

object Cards {
    @Composable
    @JvmStatic
    fun card(modifier: Modifier, a: Any? = null, b: Any? = null, c: Any? = null, d: Any? = null, content: ComposableLambda) {
        Card(modifier, elevation = 2.dp) { Column { content.invoke(this as ColumnScope, currentComposer, 0) } }
    }
}

object ListItems {
    @Composable
    @JvmStatic
    fun listItem(
        headline: ComposableLambda, modifier: Modifier? = null, overline: ComposableLambda? = null, supporting: ComposableLambda? = null,
        leading: ComposableLambda? = null, trailing: ComposableLambda? = null, colors: Any? = null, tonal: Float = 0f, shadow: Float = 0f,
    ) {
        // Leading and trailing keep their own width, and the weighted column takes what is left.
        Row((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            leading?.invoke(currentComposer, 0)
            Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
                overline?.invoke(currentComposer, 0)
                headline.invoke(currentComposer, 0)
                supporting?.invoke(currentComposer, 0)
            }
            trailing?.invoke(currentComposer, 0)
        }
    }
}

object AnimatedContents {
    @Composable
    @JvmStatic
    fun animatedContent(target: Any?, contentKey: (Any?) -> Any?, modifier: Modifier? = null, a: Any? = null, b: Any? = null, content: ComposableLambda) {
        // A new content key throws away the content's remembered state; no transition is drawn.
        key(contentKey(target)) { content.invoke(target, currentComposer, 0) }
    }
}

object ScrollableColumns {
    @Composable
    @JvmStatic
    fun scrollableColumn(modifier: Modifier, initial: Int, state: ScrollState? = null, content: (Any?, Any?, androidx.compose.runtime.Composer, Int) -> Any?) {
        // A passed state wins. initial is used only without one, and only when the state is first
        // remembered.
        val scroll = state ?: rememberScrollState(initial)
        Row(modifier) {
            content.invoke(this, scroll, currentComposer, 0)
            VerticalScrollbar(rememberScrollbarAdapter(scroll), Modifier.fillMaxHeight())
        }
    }
}

object DropdownMenus {
    @Composable
    @JvmStatic
    fun dropdownMenu(
        expanded: Boolean, onDismiss: () -> Unit, modifier: Modifier? = null, offset: Long = 0, a: Any? = null, b: Any? = null, c: Any? = null,
        color: Long = 0, e1: Float = 0f, e2: Float = 0f, d: Any? = null, content: ComposableLambda,
    ) {
        DropdownMenu(expanded, onDismiss, modifier ?: Modifier) { content.invoke(this, currentComposer, 0) }
    }
}

object MenuItems {
    @Composable
    @JvmStatic
    fun menuItem(
        onClick: () -> Unit, text: ComposableLambda, padding: ItemPadding? = null, modifier: Modifier? = null, a: Any? = null,
        leading: ComposableLambda? = null, b: Boolean = false, colors: MenuItemColors? = null, c: Any? = null, d: Any? = null, trailing: ComposableLambda? = null,
    ) {
        DropdownMenuItem(onClick, modifier ?: Modifier) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                leading?.invoke(currentComposer, 0)
                text.invoke(currentComposer, 0)
                trailing?.invoke(currentComposer, 0)
            }
        }
    }
}

object ConfigDetails {
    @Composable
    @JvmStatic
    fun details(detail: String?, modifier: Modifier? = null, value: Int? = null) {
        Text(detail ?: "No device", modifier ?: Modifier, style = MaterialTheme.typography.caption)
    }
}

object ConfigIndicators {
    @Composable
    @JvmStatic
    fun indicator(enabled: Boolean, detail: String?, modifier: Modifier? = null) {
        Icon(if (enabled) CheckIconVector.vector else CloseIconVector.vector, detail, modifier ?: Modifier, Color.Unspecified)
    }
}

object DividerView {
    @Composable
    @JvmStatic
    fun divider(modifier: Modifier? = null) = Divider(modifier ?: Modifier)
}

/** A composition's coroutine scope kept in its slot: cancelled when the composition forgets it. */
class RememberedScope(private val scope: CoroutineScope) : CoroutineScope by scope, androidx.compose.runtime.RememberObserver {
    override fun onRemembered() = Unit
    /**
     * The job is cancelled both when the slot is forgotten and when it is abandoned, so its
     * coroutines end with the composition. A scope without a Job is left running.
     */
    override fun onForgotten() { scope.coroutineContext[kotlinx.coroutines.Job]?.cancel() }
    override fun onAbandoned() { scope.coroutineContext[kotlinx.coroutines.Job]?.cancel() }
}

/** A label as it is handed on; null when there is none. */
class LabelValue(@JvmField val value: String)

/** A labelled value's state: its [label]. */
data class LabelState(val label: String?) {
    fun withLabel(label: String) = copy(label = label)
}

/** Applies changes to a label state held in a mutable state. */
class LabelHandler {
    companion object {
        @JvmStatic
        fun update(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope, state: androidx.compose.runtime.MutableState<Any?>, @Suppress("UNUSED_PARAMETER") handler: LabelHandler, change: (LabelState) -> LabelState) {
            // A value that is not a LabelState is treated as an empty state and replaced.
            state.value = change(state.value as? LabelState ?: LabelState(null))
        }
    }
}
