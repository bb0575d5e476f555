package unnamed

/** How the window is drawn; a change takes effect at the next start. */
enum class UiMode { Hardware, Software }

data class UiSettings(val mode: UiMode) {
    fun uiMode() = mode
}

object UiModes {
    /**
     * Any change of mode needs a restart; choosing the current mode again does not.
     */
    fun requiresRestart(previous: UiMode, next: UiMode) = previous != next
}

sealed interface UiSettingsEvent

data class UiSettingsChanged(val settings: UiSettings) : UiSettingsEvent

fun interface UiSettingsStore {
    suspend fun save(settings: UiSettings)
}

/** Saves the UI settings the user changes and tells the user when one needs a restart. */
class UiSettingsHandler(@JvmField val settingsStore: UiSettingsStore, @JvmField val notifier: NotificationContext)
