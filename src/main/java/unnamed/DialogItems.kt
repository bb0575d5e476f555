package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource

/** What an alert hands on when the user dismisses it. */
enum class DismissRequest { NOT_DISMISSABLE }

/** The surface the previews draw on. */
object PreviewModifier : ModifierWrapper(Modifier.background(Color.White))

/** A sample alert of the previews: a notification as the window shows it. */
class AlertSample(@JvmField val notification: Notification)

/**
 * The lambda's result is cast to NotificationsState; any other result throws ClassCastException.
 */
object SampleAlerts {
    /** The previews' notifications: hosting started and stopped, a failed connection and the play and receive errors. */
    @JvmStatic
    fun all(): List<AlertSample> =
        (HostingNotificationsLambda(ClockSource.system, true, null).invoke(null, null) as NotificationsState)
            .notifications.map(::AlertSample)
}

object SampleItems {
    /** A sample alert with its own action. */
    @JvmField
    val CUSTOM_ALERT = AlertSample(SampleAlerts.all().first().notification.let { it.copy(action = Action("OK") {}) })
}

/** The alert dialog of the [index]th sample alert. */
data class AlertCircuit(@JvmField val index: Int) : CircuitNode

/** The custom dialog of the previews: the custom sample alert. */
object SampleScreen : CircuitNode

/** An alert as its dialog shows it; [onDismiss] runs on its button and when it is dismissed. */
class AlertState(@JvmField val title: String?, @JvmField val text: String, @JvmField val onDismiss: () -> Unit)

object SampleCircuits {
    /** Alert nodes resolve to their alert's state, which dismisses through the dismiss request, drawn as an alert dialog. */
    @JvmField
    val spec = SubCircuitSpec(
        listOf(InputProvider { node ->
            val sample = when (node) {
                is AlertCircuit -> SampleAlerts.all()[node.index]
                SampleScreen -> SampleItems.CUSTOM_ALERT
                else -> null
            }
            sample?.let { AlertAdapter(it.notification.title, it.notification.text) }
        }),
        listOf(OutputProvider { node -> if (node is AlertCircuit || node == SampleScreen) AlertDialogHelper else null }),
    )
}

/** Makes the state of an alert of [title] and [text]; its dismiss hands a [DismissRequest] on. */
class AlertAdapter(private val title: String?, private val text: String) : adapter {
    @Composable
    override fun bind(additionalOutputs: (Any?) -> Unit): Any? =
        AlertState(title, text) { additionalOutputs(DismissRequest.NOT_DISMISSABLE) }
}

object AlertDialogHelper : helper {
    @Composable
    override fun render(state: Any?, modifier: Modifier) {
        // Only AlertState is drawn here; any other state throws ClassCastException.
        val alert = state as AlertState
        AlertDialog(
            alert.onDismiss, { TextButton(alert.onDismiss) { Text("OK") } }, modifier,
            title = alert.title?.let { title -> { Text(title) } }, text = { Text(alert.text) },
        )
    }
}

object SampleActions {
    /** The custom dialog's outputs, which the preview drops. */
    @JvmField
    val CUSTOM_DIALOG: (Any?) -> Unit = {}
}

/** An error of the id [error] in a list; a [dismissable] one has a close button. */
class ErrorIdItem(@JvmField val error: ErrorId, @JvmField val dismissable: Boolean) : ItemSpec

/** An alert in a list; a [dismissable] one has a close button. */
class AlertItem(@JvmField val alert: AlertSample, @JvmField val dismissable: Boolean) : ItemSpec

/** An error of the program's own [id]; a null [title] or [description] shows the generic error's texts. */
class CustomErrorItem(@JvmField val id: String, @JvmField val title: String?, @JvmField val description: String?) : ItemSpec {
    /** Bit 2 of [mask] leaves the title, bit 4 the description to the defaults. */
    constructor(id: String, mask: Int, title: String?) : this(id, title.takeIf { mask and 2 == 0 }, null)
}

/** Error ids left out of the filtered error list. */
interface ExcludedErrorId : ErrorId

object ErrorIdSource {
    /** The service's error ids that carry no details. */
    @JvmStatic
    fun all(): List<ErrorId> = listOf(
        CapturePermissionDenied, CaptureConsentRevoked, MicrophoneBusy, AudioSourceUnavailable, AudioFormatUnsupported,
        AudioRecordInitFailed, AudioRecordStartFailed.INSTANCE, AudioRecordStopped, EncoderUnavailable, ProjectionStopped,
        DecoderUnavailable, AudioTrackInitFailed, AudioTrackStartFailed, OutputDeviceLost,
    )
}

object ItemLists {
    /** The [items] one under another: icons as dots, errors and alerts as cards with their title and text. */
    @Composable
    @JvmStatic
    fun show(items: List<ItemSpec>, modifier: Modifier? = null) {
        Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            for (item in items) {
                when (item) {
                    is SmallIconItem -> Box(Modifier.size(item.size.dp).background(Color(0xFF2E7D32), CircleShape))
                    is LargeIconItem -> Box(Modifier.size((item.size * 2).dp).background(Color(0xFF2E7D32), CircleShape))
                    is ErrorIdItem -> {
                        // The id stands for both code and text until the mapper returns. Keyed on
                        // the error, so a new error restarts the mapping.
                        val info by produceState(ErrorInfo(item.error.id, item.error.id), item.error) {
                            value = ErrorMapper()(AudioPolicyError(item.error, false), ErrorArgument(item.error.id))
                        }
                        Entry(info.code, info.text, item.dismissable)
                    }
                    is AlertItem -> Entry(item.alert.notification.title, item.alert.notification.text, item.dismissable)
                    is CustomErrorItem -> Entry(item.title ?: item.id, item.description ?: stringResource(ErrorStrings.genericError.value, item.id), false)
                }
            }
        }
    }

    @Composable
    private fun Entry(title: String?, text: String, dismissable: Boolean) {
        // Remembered by position in the loop, not by item, so if the list changes order, a closed
        // state stays with its position.
        var shown by remember { mutableStateOf(true) }
        if (!shown) return
        Card(elevation = 4.dp) {
            Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    title?.let { Text(it, style = MaterialTheme.typography.subtitle2) }
                    Text(text, style = MaterialTheme.typography.body2)
                }
                if (dismissable) TextButton({ shown = false }) { Text("Close") }
            }
        }
    }
}

object SnackbarSamples {
    /** A snackbar of the first sample alert's text. */
    @JvmStatic
    fun sample(): SnackbarData = object : SnackbarData {
        // Read once, when the snackbar data is made; an empty sample list throws
        // NoSuchElementException.
        override val message = SampleAlerts.all().first().notification.text
        override val actionLabel: String? = null
        override val duration = SnackbarDuration.Short
        override fun performAction() {}
        override fun dismiss() {}
    }
}

object Snackbars {
    @Composable
    @JvmStatic
    fun snackbar(data: SnackbarData, modifier: Modifier?) = Snackbar(data, modifier ?: Modifier)
}
