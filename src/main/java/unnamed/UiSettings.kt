package unnamed

/** How the window is drawn; a change takes effect at the next start. */
enum class UiMode { Hardware, Software }

data class UiSettings(val mode: UiMode) {
    fun uiMode() = mode
}

object UiModes {
    fun requiresRestart(previous: UiMode, next: UiMode) = previous != next
}

sealed interface UiSettingsEvent

data class UiSettingsChanged(val settings: UiSettings) : UiSettingsEvent

enum class NotificationLevel { Info, Warning, Error }

data class Notification(val level: NotificationLevel, val message: String)

fun interface UiSettingsStore {
    suspend fun save(settings: UiSettings)
}

fun interface Notifier {
    fun show(notification: Notification)
}

/** Saves the UI settings the user changes and tells the user when one needs a restart. */
class UiSettingsHandler(@JvmField val settingsStore: UiSettingsStore, @JvmField val notifier: Notifier)
