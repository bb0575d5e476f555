/*
 * Saves changed UI settings and shows an info notice asking for a restart when
 * UiModes.requiresRestart says the change from the old mode needs one.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

internal suspend fun UiSettingsHandler.restartPrompt(
    event: UiSettingsEvent,
    userState: StateFlow<UiSettings?>,
) {
    // The old mode is read before saving; if there was none, no notice is shown.
    val previousState = userState.value?.uiMode()
    // Any event other than UiSettingsChanged fails this cast before anything is saved.
    settingsStore.save((event as UiSettingsChanged).settings)
    val appearanceChanged = previousState != null && UiModes.requiresRestart(previousState, event.settings.uiMode())
    if (appearanceChanged) {
        notifier.show(
            Notification(
                NotificationLevel.Info,
                "You need to restart the app to fully update the user interface",
            ),
        )
    }
}
