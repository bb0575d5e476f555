package unnamed

import androidx.compose.runtime.MutableState
import com.cyneren.audioconnect.native_.generated.tray.NativeTrayCallback
import com.cyneren.audioconnect.native_.generated.tray.NativeTrayManager
import com.cyneren.audioconnect.native_.generated.tray.NativeTrayMenu
import com.cyneren.audioconnect.native_.generated.tray.NativeTrayWindowsCallback
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runInterruptible

/** The tray's icon file: the program's icon, copied out of its resources. */
object FileLocator {
    suspend fun locate(): File = IconExtractor()()
}

/** A tray menu entry with its action and submenu. */
fun TrayMenuItem(text: String, action: () -> Unit, submenu: List<NativeTrayMenu>) =
    NativeTrayMenu(text, object : NativeTrayCallback() {
        override fun onClick() = action()
    }, ArrayList(submenu))

/** The tray's actions, handed to the window's callback in the relay. */
object ShowAction

object ToggleAction

/** A click on the Windows tray icon shows the window. */
class WindowsCallback(private val relay: MutableState<Any?>) : NativeTrayWindowsCallback() {
    @Suppress("UNCHECKED_CAST")
    override fun onIconClick() {
        (relay.value as (Any?) -> Any?).invoke(ShowAction)
    }
}

/** Runs the tray's event loop until the tray exits. */
class TrayUpdateTask(private val tray: NativeTrayManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // loop blocks its thread; runInterruptible lets cancelling the scope interrupt it.
        runInterruptible { tray.loop(true) }
    }
}

/** Keeps the tray while its scope runs and removes it when the scope ends. */
class TrayEventTask(private val tray: NativeTrayManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            awaitCancellation()
        } finally {
            // Runs on cancellation too, so the tray is removed however the scope ends.
            tray.exit()
        }
    }
}
