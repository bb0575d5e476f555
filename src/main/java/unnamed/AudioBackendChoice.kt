package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The audio backends the program offers: miniaudio's, or a custom one. */
enum class BackendMode { MiniAudio, Custom }

/** The backend section's state; [actions] takes the section's own actions (its back arrow). */
sealed interface BackendState {
    val actions: (Any) -> Unit
}

/** The choice can be made: [mode] is the chosen backend, [onEvent] takes the choices. */
class ReadyState(@JvmField val mode: BackendMode, @JvmField val onEvent: (Any) -> Unit, override val actions: (Any) -> Unit) : BackendState

/** No choice is offered. */
class UnavailableState(override val actions: (Any) -> Unit) : BackendState

class ModeSelectedEvent(val mode: BackendMode)

class LearnMoreEvent

/** The section's back arrow was pressed. */
object NotifyEvent

/** The user's backend choice, the settings' engine backend, and the events of the backend section. */
class AudioBackendChoice(private val preferences: Preferences, private val scope: CoroutineScope) {
    /**
     * The backend's name must match a BackendMode name, or valueOf throws. Collection starts at
     * once, and the value is MiniAudio until the first config arrives.
     */
    val mode = preferences.config.map { BackendMode.valueOf(it.engine.backend.name) }.stateIn(scope, SharingStarted.Eagerly, BackendMode.MiniAudio)

    fun onEvent(event: Any) {
        // Events other than these two are ignored.
        when (event) {
            is ModeSelectedEvent -> scope.launch {
                // The save runs in the scope, not in the caller. With no settings store nothing is
                // saved, and a missing engine section starts from EngineDto.DEFAULT. The mode's
                // name must match an EngineBackendDto name, or valueOf throws.
                preferences.settingsStore?.save { it.copy(engine = (it.engine ?: EngineDto.DEFAULT).copy(backend = EngineBackendDto.valueOf(event.mode.name))) }
            }
            is LearnMoreEvent -> LOG.log("Audio backend in use: ${mode.value}")
        }
    }

    private companion object {
        val LOG = Logger("AudioBackend")
    }
}

/** The route of the audio implementation's screen: the backend section. */
object ImplementationRoute : Screen {
    override fun getRoute() = "AUDIO_IMPLEMENTATION"
}

/** A Material surface whose content is laid out in a column, as the Java composables pass it. */
object SurfaceComposables {
    @Composable
    @JvmStatic
    fun Surface(modifier: Modifier, a: Any? = null, b: Any? = null, c: Any? = null, d: Any? = null, content: ComposableLambda) {
        androidx.compose.material.Surface(modifier) {
            // The content is called as a ColumnScope receiver, so it can use column-only
            // modifiers.
            Column { content.invoke(this as ColumnScope, currentComposer, 0) }
        }
    }
}

/** Material's icon button, with the arguments the Java composables pass. */
object IconButtons {
    @Composable
    @JvmStatic
    fun IconButton(onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true, a: Any? = null, b: Any? = null, content: ComposableLambda) {
        // A null modifier falls back to the empty Modifier.
        androidx.compose.material.IconButton(onClick, modifier ?: Modifier, enabled) { content.invoke(currentComposer, 0) }
    }

    @Composable
    @JvmStatic
    fun iconButton(icon: androidx.compose.ui.graphics.vector.ImageVector, label: String, onClick: () -> Unit, modifier: Modifier? = null, b: Boolean = false) {
        // An Unspecified tint keeps the vector's own colours.
        androidx.compose.material.IconButton(onClick, modifier ?: Modifier) { androidx.compose.material.Icon(icon, label, tint = androidx.compose.ui.graphics.Color.Unspecified) }
    }
}
