/*
 * Builds and starts a native system tray icon whose menu has two entries split by a separator;
 * clicks send ShowAction or ToggleAction to the function stored in the relay state. If initTray
 * returns a negative code, it logs and returns without launching the update and event coroutines.
 */
package unnamed

import com.cyneren.audioconnect.native_.generated.tray.NativeTrayManager
import com.cyneren.audioconnect.native_.generated.tray.NativeTrayMenu
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

class TrayInitializer(
    private val firstTitle: String,
    private val secondTitle: String,
    private val relay: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tray = NativeTrayManager.create()
        val libFile = FileLocator.locate()

        // "-" is rendered as a separator entry
        val menu: List<NativeTrayMenu> = listOf(
            TrayMenuItem(firstTitle, ::runFirstAction, IconProvider.DEFAULT),
            TrayMenuItem("-", ::noOp, IconProvider.DEFAULT),
            TrayMenuItem(secondTitle, ::runSecondAction, IconProvider.DEFAULT)
        )

        tray.setItems(menu)
        tray.setTooltip("AudioRelay")
        tray.setWindowsCallback(WindowsCallback(relay))
        // The Linux icon is passed as the located file's directory plus its name cut at the first
        // dot, so lib.so.1 becomes lib.
        tray.setLinuxIcon(libFile.parentFile.absolutePath, libFile.name.substringBefore("."))

        if (tray.initTray() < 0) {
            LogSource.logger.log("System tray icon failed", null)
            return
        }

        // The update task runs on the IO dispatcher, while the event task keeps the scope's own
        // dispatcher.
        scope.launch(Dispatchers.IO, block = TrayUpdateTask(tray))
        scope.launch(block = TrayEventTask(tray))
    }

    private fun runFirstAction() {
        (relay.value as (Any?) -> Any?).invoke(ShowAction)
    }

    private fun runSecondAction() {
        (relay.value as (Any?) -> Any?).invoke(ToggleAction)
    }

    private fun noOp() {
    }
}
