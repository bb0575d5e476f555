package unnamed

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.window.LocalWindowExceptionHandlerFactory
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.WindowExceptionHandler
import androidx.compose.ui.window.WindowExceptionHandlerFactory
import androidx.compose.ui.window.awaitApplication
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs the app: the main window with the program's root UI, for as long as the handle's state
 * says it runs. The handle is given to [storeHandle] first; errors thrown in the window go to
 * [onError]; closing the window goes through the components' ShutdownGuard.
 */
object AppRunner {
    @OptIn(ExperimentalComposeUiApi::class)
    @JvmStatic
    suspend fun run(
        components: AppComponents,
        runContext: CoroutineContext,
        storeHandle: (ShutdownHandle) -> Unit,
        onError: (Thread, Throwable) -> Unit,
    ) = withContext(runContext) {
        // The state starts true; setting it to false takes the window out of composition.
        val handle = ShutdownHandle(mutableStateOf(true))
        // The handle is stored before the application starts, so the close path can reach it from
        // the first frame.
        storeHandle(handle)
        // Errors thrown in the window go to onError along with the thread they surfaced on.
        val errors = WindowExceptionHandlerFactory { WindowExceptionHandler { e -> onError(Thread.currentThread(), e) } }
        awaitApplication {
            if (handle.state.value) {
                CompositionLocalProvider(LocalWindowExceptionHandlerFactory provides errors) {
                    // The window starts hidden so that it does not appear empty before its first
                    // frame.
                    Window(onCloseRequest = components.guard::close, title = "Devices", visible = false) {
                        // The window is shown once its first frame is drawn; later launches and
                        // the tray's entries show (or toggle) it again.
                        LaunchedEffect(Unit) {
                            // This waits one frame so the content is drawn before the window
                            // appears.
                            withFrameNanos {}
                            @Suppress("UNCHECKED_CAST")
                            fun show(visible: Boolean) =
                                launch(block = VisibilityUpdater(visible, this@Window, null) as suspend CoroutineScope.() -> Unit)
                            show(true)
                            val desktop = components.bootstrapper.factories.providers.desktop()
                            // A tray ShowAction always shows the window; any other action toggles
                            // it, showing a hidden window and hiding a visible one.
                            desktop.trayRelay.value = { action: Any? -> show(action == ShowAction || !window.isVisible) }
                            // Each lock-scope event shows the window, and this collect keeps the
                            // effect running while the flow is active.
                            desktop.lockScope.events.collect { show(true) }
                        }
                        RootUi.Content(components)
                    }
                }
            }
        }
    }
}
