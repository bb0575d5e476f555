package unnamed

import androidx.compose.runtime.MutableState

/**
 * The window's close action: logs the close request when [logClose] is set, then closes the app.
 */
class ShutdownGuard(private val logClose: Boolean, private val closeAction: () -> Unit) {
    /**
     * The log line is written before closeAction runs, so it appears even if closing ends the
     * process.
     */
    fun close() {
        if (logClose) LogSource.logger.log("Window close requested")
        closeAction()
    }
}

/**
 * Handed out by the running app: [state] holds whether the app is running; setting it to false
 * ends the app.
 */
class ShutdownHandle(@JvmField val state: MutableState<Boolean>)
