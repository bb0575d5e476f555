package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.StringResource

// The models, events and pieces the device settings composables (SettingsComponents) draw with.

/** What the device settings screen shows: the device's entry, or loading, an error or a message. */
interface SettingItem {
    /**
     * Every item type shown here returns 0.
     */
    fun topBarMode(): Int
    /**
     * The sink the screen's events, such as BackPressed or SetEnabled, are sent to.
     */
    fun onEvent(): (Any) -> Unit
}

/**
 * A device's entry: its devices ([value]), its streaming [status], the captions of its two
 * device fields, and which dialog, banner, notice or name editor is open.
 */
class SettingEntry(
    @JvmField val id: String,
    @JvmField val value: SettingValue,
    @JvmField val status: StatusModel,
    @JvmField val onEvent: (Any) -> Unit,
    @JvmField val inputCaption: String? = "This computer's input",
    @JvmField val outputCaption: String? = "The peer's output",
    @JvmField val showDetails: Boolean = true,
    @JvmField val showMessage: Boolean = false,
    @JvmField val editingName: Boolean = false,
    @JvmField val nameDraft: NameDraft = NameDraft(value.name),
    @JvmField val dialog: DialogModel? = null,
    @JvmField val optionalActionEnabled: Boolean = false,
    @JvmField val showNotice: Boolean = false,
) : SettingItem {
    override fun topBarMode() = 0
    override fun onEvent() = onEvent
}

class LoadingItem(private val onEvent: (Any) -> Unit) : SettingItem {
    override fun topBarMode() = 0
    override fun onEvent() = onEvent
}

class ErrorItem(@JvmField val error: Any?, private val onEvent: (Any) -> Unit) : SettingItem {
    override fun topBarMode() = 0
    override fun onEvent() = onEvent
}

class MessageItem(@JvmField val content: Any?, private val onEvent: (Any) -> Unit) : SettingItem {
    override fun topBarMode() = 0
    override fun onEvent() = onEvent
}

/** A device's name and its two devices: the selected one of each, the choices, and the last error. */
class SettingValue(
    @JvmField val name: String,
    @JvmField val inputDevice: Loadable,
    @JvmField val outputDevice: Loadable,
    @JvmField val inputDevices: List<DeviceOption>,
    @JvmField val outputDevices: List<DeviceOption>,
    @JvmField val message: String = "",
    @JvmField val focused: Boolean = false,
    @JvmField val focusedChannel: ChannelMode? = null,
)

/** A value that is loading, loaded or failed to load. */
sealed interface Loadable

/**
 * Equal by value, so two Loaded of the same device are the same selection, unlike LoadFailed.
 */
class Loaded(@JvmField val value: Any?) : Loadable {
    override fun equals(other: Any?) = other is Loaded && other.value == value
    /**
     * A null value hashes to 0, so Loaded(null) is allowed and equals any other Loaded(null).
     */
    override fun hashCode() = value.hashCode()
}

object Loading : Loadable

/**
 * Compares by identity, so two failures carrying the same error are never equal.
 */
class LoadFailed(@JvmField val error: Any?) : Loadable

class DriverInfo(@JvmField val id: String)

object DriverIds {
    /** The driver whose output the field warns about. */
    @JvmField val WARNED = "warned-driver"
}

/** A device a field offers. */
class DeviceOption(@JvmField val id: String, @JvmField val name: String, @JvmField val driver: DriverInfo? = null)

/** The id of a field's selected device. */
data class SelectedDevice(@JvmField val id: String)

/** A device field's selector: the selected device and the choices. */
class SelectorState(@JvmField val selectedDevice: Loadable, @JvmField val devices: List<DeviceOption>) {
    companion object {
        /**
         * Loading with no choices: the selector reads "Default device" and its menu opens empty.
         */
        @JvmField val DEFAULT = SelectorState(Loading, emptyList())
    }
}

object SelectorStates {
    @JvmStatic
    fun create(value: SettingValue, role: ChannelMode, @Suppress("UNUSED_PARAMETER") showDetails: Boolean) =
        if (role == ChannelMode.Input) SelectorState(value.inputDevice, value.inputDevices) else SelectorState(value.outputDevice, value.outputDevices)
}

/** Whether the device streams. */
class StatusModel(@JvmField val enabled: Boolean, @JvmField val text: String)

class DialogModel(@JvmField val title: String, @JvmField val text: String)

class NameDraft(@JvmField val name: String)

class NoticeModel(@JvmField val id: String)

data class MessageKey(val message: String)

// The events of the device settings screen.
object BackPressed
object DialogDismissed
class SetEnabled(@JvmField val enabled: Boolean)
object OptionalActionClicked
object SecondaryActionClicked
object TertiaryActionClicked
class NameChanged(@JvmField val name: String)
object NameEditorClosed
class DeviceChosen(@JvmField val role: ChannelMode, @JvmField val device: DeviceRef)
class EditConfigRequested(@JvmField val role: ChannelMode, @JvmField val deviceId: String)
object ViewAllRequested
class NameConfirmed(@JvmField val name: String)
object NameCancelled

/** An error to show in the error banner. */
class ErrorShown(@JvmField val message: String)

/**
 * Lets the name editor take events through a plain lambda.
 */
fun interface SettingsEventSink {
    fun send(event: Any)
}

/** The error banner's effect: hands the message on to be shown. */
class ErrorMessageTask(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val message: String,
    private val onEvent: (Any) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An empty message sends nothing, so a value with the default "" message raises no banner.
        if (message.isNotEmpty()) onEvent(ErrorShown(message))
    }
}

/** The focus requester of each focus target a composable remembers. */
private val requesters = java.util.WeakHashMap<FocusTarget, FocusRequester>()

/**
 * WeakHashMap is not synchronized; the lock keeps two threads from making two requesters for one
 * target.
 */
private fun FocusTarget.requester() = synchronized(requesters) { requesters.getOrPut(this) { FocusRequester() } }

class FocusTargetElement(target: FocusTarget) : ModifierWrapper(Modifier.focusRequester(target.requester()))

/** Puts the focus on the name field once it is shown. */
class FocusRequestEffect(private val target: FocusTarget, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The target must also carry a FocusTargetElement in the composition; a requester that is not
     * attached throws IllegalStateException on requestFocus.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        target.requester().requestFocus()
    }
}

/** Places its element at [alignment] in the box. */
class AlignModifier(alignment: Alignment, @Suppress("UNUSED_PARAMETER") matchParentSize: Boolean, @Suppress("UNUSED_PARAMETER") inspector: Any?) :
    ModifierWrapper(Modifier.fillMaxWidth().wrapContentSize(alignment))

object FillModifiers {
    @JvmField val FILL_MAX_WIDTH: Modifier = Modifier.fillMaxWidth()
}

object DebugInspectors {
    @JvmField val NO_OP: Any? = null
}

class SpinnerStyle(@JvmField val color: Long)

object SpinnerStyles {
    /**
     * Read as 0xAARRGGBB by Color(Long); the leading FF makes it opaque.
     */
    @JvmStatic fun standard() = SpinnerStyle(0xFF3F51B5)
}

class KeyboardConfig(@Suppress("UNUSED_PARAMETER") capitalization: Int, @Suppress("UNUSED_PARAMETER") imeAction: Int, @Suppress("UNUSED_PARAMETER") mask: Int)

/**
 * A null onDone makes the Done key do nothing.
 */
class KeyboardHandlers(@JvmField val onDone: ((KeyboardActionContext) -> Unit)?, @Suppress("UNUSED_PARAMETER") onGo: Any?, @Suppress("UNUSED_PARAMETER") mask: Int)

class KeyboardActionContext(@JvmField val scope: KeyboardActionScope)

object NoticeStyleValues {
    /**
     * A Long, since it is above Int.MAX_VALUE; the leading FF makes the card opaque.
     */
    @JvmField val DEFAULT = 0xFFFFF3C4
}

/** The device settings screen's strings (values/settings_strings). */
object SettingsStrings {
    /**
     * Lazy, so each resource is only made the first time it is read.
     */
    @JvmField val TITLE: Lazy<StringResource> = lazy { stringResourceAt("settings_strings", "settings_title", 10, 30) }
    @JvmField val CONFIRM: Lazy<StringResource> = lazy { stringResourceAt("settings_strings", "settings_confirm", 41, 32) }
    @JvmField val CANCEL: Lazy<StringResource> = lazy { stringResourceAt("settings_strings", "settings_cancel", 74, 31) }
}

/** The fixed pieces the device fields are drawn with. */
object SettingsLambdas {
    @JvmField val INPUT_EXTRAS = ComposableLambda(11, false, { _: androidx.compose.runtime.Composer, _: Int -> Unit })
    @JvmField val OUTPUT_EXTRAS = ComposableLambda(12, false, { _: androidx.compose.runtime.Composer, _: Int -> Unit })
    @JvmField val PLACEHOLDER_CONTENT = ComposableLambda(13, false, { c: androidx.compose.runtime.Composer, _: Int ->
        TextKt.Text("", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ComposerImpl.wrap(c), 0, 0, 262142)
    })
    @JvmField val DRIVER_WARNING = ComposableLambda(14, false, { c: androidx.compose.runtime.Composer, _: Int ->
        TextKt.Text("This output's driver is known to drop audio", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ComposerImpl.wrap(c), 0, 0, 262142)
    })
    @JvmField internal val HEADER = ComposableBlock({ c: androidx.compose.runtime.Composer, _: Int ->
        TextKt.Text("Streaming", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ComposerImpl.wrap(c), 0, 0, 262142)
    })
}

/** A device field's selector: the selected device's name; a click lists the choices. */
object DeviceSelectors {
    @Composable
    @JvmStatic
    fun selector(state: SelectorState, onSelect: (DeviceOption) -> Unit, modifier: Modifier, a: Any? = null, b: Boolean = false) {
        // Remembered at this call site, so the menu starts closed whenever the selector re-enters
        // composition.
        var open by remember { mutableStateOf(false) }
        // Only a Loaded DeviceOption counts as selected; a LoadFailed or a Loaded holding anything
        // else leaves this null.
        val selected = (state.selectedDevice as? Loaded)?.value as? DeviceOption
        Column(modifier) {
            // With nothing selected, Loading reads "Default device" and every other state reads
            // "No device".
            OutlinedButton({ open = true }, Modifier.fillMaxWidth()) { Text(selected?.name ?: if (state.selectedDevice is Loading) "Default device" else "No device") }
            DropdownMenu(open, { open = false }) {
                for (device in state.devices) {
                    // The menu closes before the choice is handed on.
                    DropdownMenuItem({ open = false; onSelect(device) }) { Text(device.name) }
                }
            }
        }
    }
}

object TextButtons {
    @Composable
    @JvmStatic
    fun textButton(onClick: () -> Unit, text: String, modifier: Modifier? = null, enabled: Boolean = true, a: Any? = null, b: Any? = null, c: Any? = null) {
        // A null modifier means the plain Modifier.
        TextButton(onClick, modifier ?: Modifier, enabled) { Text(text) }
    }

    @Composable
    @JvmStatic
    fun primaryButton(onClick: () -> Unit, text: String, modifier: Modifier? = null, enabled: Boolean = true, a: Any? = null, b: Any? = null, c: Any? = null) {
        Button(onClick, modifier ?: Modifier, enabled) { Text(text) }
    }
}

object Notices {
    @Composable
    @JvmStatic
    fun notice(content: ComposableLambda) {
        Card(Modifier.fillMaxWidth(), backgroundColor = Color(NoticeStyleValues.DEFAULT)) {
            Column(Modifier.padding(12.dp)) { content.invoke(currentComposer, 0) }
        }
    }
}

object NoticeBanners {
    @Composable
    @JvmStatic
    fun banner(notice: NoticeModel, color: Long, a: Any? = null, b: Any? = null, c: Any? = null, d: Any? = null) {
        Card(Modifier.fillMaxWidth(), backgroundColor = Color(color)) { Text("Notice for ${notice.id}", Modifier.padding(12.dp)) }
    }
}

object DialogHost {
    @Composable
    @JvmStatic
    fun dialog(model: DialogModel, onDismiss: () -> Unit, modifier: Modifier? = null) {
        // The OK button and a dismiss from outside both run onDismiss.
        AlertDialog(onDismiss, { TextButton(onDismiss) { Text("OK") } }, modifier ?: Modifier, title = { Text(model.title) }, text = { Text(model.text) })
    }
}

/** The device's streaming: the header, its status, a switch that enables or disables it, and its actions. */
object ControlPanels {
    @Composable
    @JvmStatic
    fun panel(
        status: StatusModel, value: SettingValue, header: (androidx.compose.runtime.Composer, Int) -> Any?, onEnable: () -> Unit, onDisable: () -> Unit,
        onOptional: (() -> Unit)?, onSecondary: () -> Unit, onTertiary: () -> Unit, modifier: Modifier? = null,
    ) {
        Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            header.invoke(currentComposer, 0)
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("${value.name}: ${status.text}", Modifier.weight(1f))
                // The switch shows status.enabled and only asks for a change, so it flips only
                // once a new status arrives.
                Switch(status.enabled, { if (it) onEnable() else onDisable() })
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onSecondary) { Text("Rename") }
                TextButton(onTertiary) { Text("Audio") }
                // The Stop button is shown only when there is an optional action.
                if (onOptional != null) TextButton(onOptional) { Text("Stop") }
            }
        }
    }
}

/** The name editor: a dialog with the name field; confirming hands the name on and closes it. */
object NameEditors {
    @Composable
    @JvmStatic
    fun rememberNameEditor(draft: NameDraft, onNameChange: (String) -> Unit, onClose: () -> Unit): SettingsEventSink =
        remember(draft, onNameChange, onClose) {
            SettingsEventSink { event ->
                if (event is NameConfirmed) onNameChange(event.name)
                onClose()
            }
        }

    @Composable
    @JvmStatic
    fun nameEditor(editor: SettingsEventSink, value: SettingValue, modifier: Modifier? = null) {
        // Back or a click outside sends NameCancelled, which closes the editor without renaming.
        Dialog(onDismissRequest = { editor.send(NameCancelled) }) {
            Card(modifier ?: Modifier) { SettingsComponents.editNameField(value.name, editor, ComposerImpl.wrap(currentComposer), 0) }
        }
    }
}

object ErrorScreens {
    @Composable
    @JvmStatic
    fun error(error: Any?, modifier: Modifier? = null) {
        // A null error shows as "Error: null".
        Text("Error: $error", (modifier ?: Modifier).padding(24.dp), color = MaterialTheme.colors.error)
    }
}

object MessageScreens {
    @Composable
    @JvmStatic
    fun message(content: Any?, modifier: Modifier? = null) {
        // A null content shows as "null".
        Text(content.toString(), (modifier ?: Modifier).padding(24.dp))
    }
}

object BasicPieces {
    @Composable
    @JvmStatic
    fun spinner(style: SpinnerStyle, modifier: Modifier?) = CircularProgressIndicator((modifier ?: Modifier), Color(style.color))

    @Composable
    @JvmStatic
    fun loading(modifier: Modifier?) = CircularProgressIndicator((modifier ?: Modifier).padding(24.dp))

    @Composable
    @JvmStatic
    fun placeholder(modifier: Modifier?, content: ComposableLambda) = Column(modifier ?: Modifier) { content.invoke(currentComposer, 0) }

    @Composable
    @JvmStatic
    fun caption(modifier: Modifier?, text: String) = Text(text, modifier ?: Modifier, style = MaterialTheme.typography.caption)

    @Composable
    @JvmStatic
    fun textField(text: String, onValueChange: (String) -> Unit, modifier: Modifier, handlers: KeyboardHandlers, singleLine: Boolean) {
        // The Done key runs handlers.onDone.
        OutlinedTextField(
            text, onValueChange, modifier, singleLine = singleLine,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { handlers.onDone?.invoke(KeyboardActionContext(this)) }),
        )
    }

    @Composable
    @JvmStatic
    fun launchedEffect(key: Any?, effect: suspend (CoroutineScope) -> Unit) = LaunchedEffect(key) { effect(this) }
}

object KeyedEffects {
    @Composable
    @JvmStatic
    fun run(keys: Array<Any?>, a: Function2<*, *, *>? = null, task: suspend (CoroutineScope) -> Unit) =
        LaunchedEffect(*keys) { task(this) }
}
