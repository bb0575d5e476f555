package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.StringResource

/**
 * The audio settings screen's state: the session's audio [config], where its events go, whether
 * playing on through silence is on, and the audio implementation in use.
 */
open class AudioState(
    @JvmField val config: AudioConfig? = null,
    @JvmField val onEvent: (Any) -> Unit = {},
    @JvmField val silenceEnabled: Boolean? = null,
    @JvmField val implementation: AudioImplementation? = null,
)

/** How the audio is played: through the system's native output, or the standard way. */
sealed class AudioMode {
    companion object {
        /**
         * This is the NativeAudioMode object itself, so the == in the mode checks compares
         * identity with it.
         */
        @JvmField val Native: AudioMode = NativeAudioMode
    }
}

object NativeAudioMode : AudioMode()

object StandardAudioMode : AudioMode()

/**
 * The mode is not read for output support: every mode, even one added later, counts as playing
 * output.
 */
object AudioModeChecks {
    /** Both modes play output. */
    @JvmStatic fun supportsOutput(mode: AudioMode) = true

    /** Only the native mode picks its own device. */
    @JvmStatic fun supportsDeviceSelection(mode: AudioMode) = mode == AudioMode.Native
}

class DeviceSelection(@JvmField val device: AudioDevice?)

/**
 * An audio config: how audio is played ([mode]) and, for the configs screen, its id and name, the
 * device and direction it is for, and whether it is archived.
 */
data class AudioConfig(
    @JvmField val mode: AudioMode,
    @JvmField val deviceSelection: DeviceSelection? = null,
    val id: String = "",
    val name: String = "",
    val isArchived: Boolean = false,
    val deviceName: String? = null,
    val channelMode: ChannelMode = ChannelMode.Input,
) {
    /** A config of a routing: named after its first device, for that device's direction. */
    constructor(routing: RoutingConfig, output: OutputSettings, @Suppress("UNUSED_PARAMETER") enabled: Boolean, @Suppress("UNUSED_PARAMETER") channels: Map<ChannelMode, Int>, @Suppress("UNUSED_PARAMETER") onUpdate: (ConfigUpdate) -> Unit) :
        this(output.mode, null, routing.entries.first().spec().id(), routing.entries.first().spec().name, false, routing.entries.first().spec().name, routing.entries.first().spec().mode)

    /**
     * A data class's copy is shallow: the snapshot shares its deviceSelection with this config.
     */
    fun snapshot() = copy()
}

/** A device a routing can use: its id, name, direction, whether it is the default, and its channel count. */
class DeviceSpec(private val id: String, val name: String, val mode: ChannelMode, val isDefault: Boolean, val channels: Int) {
    fun id() = id
}

class DeviceEntry(private val spec: DeviceSpec, val flags: Int) {
    fun spec() = spec
}

object DeviceEntries {
    @JvmStatic fun create(spec: DeviceSpec, flags: Int) = DeviceEntry(spec, flags)
}

/**
 * The default is an output device with id "default" and 2 channels.
 */
object DefaultDeviceSpecs {
    /** The system's default output. */
    @JvmStatic fun create() = DeviceSpec("default", "Default device", ChannelMode.Output, true, 2)
}

object DeviceIdFactory {
    /**
     * The id is returned unchanged.
     */
    @JvmStatic fun create(id: String) = id
}

object DeviceNameFactory {
    /**
     * The name is returned unchanged.
     */
    @JvmStatic fun create(name: String) = name
}

class DeviceKey(val id: String)

/** How many channels each device takes. */
class ChannelAssignments(val channels: Map<DeviceKey, Int>)

/** A config's devices, their channels and the default device's id. */
class RoutingConfig(val assignments: ChannelAssignments, val entries: List<DeviceEntry>, val defaultId: String)

object RoutingConfigs {
    @JvmStatic fun create(assignments: ChannelAssignments, entries: List<DeviceEntry>, defaultId: String) = RoutingConfig(assignments, entries, defaultId)
}

class OutputSettings(val mode: AudioMode)

object OutputDefaults {
    @JvmField val standard: AudioMode = StandardAudioMode
}

/** A change to a config. */
class ConfigUpdate(val config: AudioConfig)

/** The audio devices' holder. */
class AudioDevices {
    companion object
}

/** The audio implementation: the new one is miniaudio's backend, the old one the custom backend. */
enum class AudioImplementation { New, Old }

/** Opens the screen of [route]. */
class AudioEvent(@JvmField val route: Screen)

object BackEvent

object OutputModeEvent

object AudioConfigsRoute : Screen {
    override fun getRoute() = "AUDIO_CONFIGS"
}

object MicRoute : Screen {
    override fun getRoute() = "AUDIO_MIC"
}

object NativeOutputRoute : Screen {
    override fun getRoute() = "AUDIO_NATIVE_OUTPUT"
}

object SilenceRoute : Screen {
    override fun getRoute() = "AUDIO_SILENCE"
}

/** The audio settings of the session with [peer]. */
data class AudioSettingsRoute(val peer: RemotePeer) : Screen {
    /**
     * The peer is not part of the route string, so every peer's audio settings share one route.
     */
    override fun getRoute() = "AUDIO_SETTINGS"
}

/** The audio settings screen's strings (values/audio_strings). */
object NativeOutputStrings {
    /**
     * Built on the first read and kept after. Kotlin's lazy is synchronized by default, so a
     * concurrent first read builds it once.
     */
    @JvmField val title: Lazy<StringResource> = lazy { stringResourceAt("audio_strings", "native_output_title", 10, 47) }
    @JvmField val summary: Lazy<StringResource> = lazy { stringResourceAt("audio_strings", "native_output_summary", 58, 77) }
}

object OutputModeStrings {
    @JvmField val title: Lazy<StringResource> = lazy { stringResourceAt("audio_strings", "output_mode_title", 136, 41) }
    @JvmField val summary: Lazy<StringResource> = lazy { stringResourceAt("audio_strings", "output_mode_summary", 178, 71) }
}

/** A settings card: its content in a padded column. */
object SettingsCard {
    @Composable
    @JvmStatic
    fun Card(a: Any? = null, b: Any? = null, c: Any? = null, d: Any? = null, e: Any? = null, content: ComposableLambda) {
        // The five leading parameters are ignored. The card always fills the width with a 2 dp
        // elevation.
        Card(Modifier.fillMaxWidth(), elevation = 2.dp) {
            // The Column content's receiver is a ColumnScope, which the lambda takes as its first
            // argument. Zero is passed as its changed flags.
            Column { content.invoke(this as ColumnScope, currentComposer, 0) }
        }
    }
}

/** A settings section's header. */
object SettingsHeaderView {
    @Composable
    @JvmStatic
    fun header(modifier: Modifier? = null, text: String) {
        // A null modifier becomes the empty Modifier. The 4 dp bottom padding is added after the
        // caller's modifier.
        Text(text, (modifier ?: Modifier).padding(bottom = 4.dp), style = MaterialTheme.typography.subtitle1)
    }
}

/** Content shown with the secondary (medium) emphasis. */
object SecondaryContentView {
    @Composable
    @JvmStatic
    fun wrap(modifier: Modifier? = null, content: ComposableLambda) {
        // Content inside reads the medium alpha through LocalContentAlpha. Content outside keeps
        // its own.
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) { content.invoke(currentComposer, 0) }
    }
}

/** The audio settings of an Android device, as its settings screen loads them. */
interface AudioSettingsState

/** Android's output APIs. */
enum class AudioOutputType { AudioTrack, OpenSL, AAudio }

enum class OpenSlPerformanceMode { None, LowLatency, PowerSaving }

/**
 * Where LoadedState's assert on AAudio support stands. The call passes neither the condition nor
 * the message, so there is nothing here to check.
 */
object AssertHook {
    /**
     * Does nothing and checks nothing.
     */
    @JvmStatic fun trigger() = Unit
}

/**
 * One step, for example: combine(1, 31, true) is (1 + 1231) × 31 = 38192, since on the JVM true
 * hashes to 1231 and false to 1237. Overflow wraps, as with any Int.
 */
object HashUtils {
    /** One step of a data class's hash: adds the flag's hash, then multiplies. */
    @JvmStatic fun combine(hash: Int, multiplier: Int, flag: Boolean) = (hash + flag.hashCode()) * multiplier
}
