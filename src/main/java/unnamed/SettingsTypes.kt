package unnamed

import kotlin.Result
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.Serializable
import unnamed.peer.AudioConfig
import unnamed.peer.Bounds

/*
 * The stored settings (the ...Dto types, every field null until it is stored) and the program's
 * config that AppConfigMapper maps them to, defaults filled in. Many fields belong to the
 * peer app and are kept as stored.
 */

@Serializable
data class SettingsDto(
    val darkTheme: Boolean? = null,
    val displayName: String? = null,
    val pollMinutes: Int? = null,
    val locale: String? = null,
    val autoStart: Boolean? = null,
    val devices: List<DeviceDto>? = null,
    val retryMinutes: Int? = null,
    val notifications: Boolean? = null,
    val updateChecks: Boolean? = null,
    val analytics: Boolean? = null,
    val crashReports: Boolean? = null,
    val sound: Boolean? = null,
    val autosave: Boolean? = null,
    val cloudSync: Boolean? = null,
    val encryptData: Boolean? = null,
    val reconnectDelayMinutes: Duration? = null,
    val verbose: Boolean? = null,
    val audio: AudioDto? = null,
    val extra: ExtraDto? = null,
    val tutorialVisible: Boolean? = null,
    val analyticsVisible: Boolean? = null,
    val crashReportsVisible: Boolean? = null,
    val musicProvider: String? = null,
    val offline: Boolean? = null,
    val smartName: Boolean? = null,
    val reviewTime: Duration? = null,
    val publishGapSeconds: Int? = null,
    val audioExportRetryMinutes: Int? = null,
    val audioExportRetryCount: Int? = null,
    val reviewRetryCount: Int? = null,
    val connectionPolicy: ConnectionPolicy? = null,
    val stream: StreamDto? = null,
    val account: AccountDto? = null,
    val engine: EngineDto? = null,
    val connection: ConnectionConfig? = null,
)

/**
 * The id is a Long here but a String in SavedDevice.
 */
@Serializable
data class DeviceDto(val name: String, val id: Long? = null)

enum class AudioModeDto { Auto, Custom }

@Serializable
data class AudioDto(
    val inputMode: AudioModeDto? = null,
    val outputMode: AudioModeDto? = null,
    val inputLatency: Int? = null,
    val outputLatency: Int? = null,
)

@Serializable
data class ExtraDto(val persona: String? = null)

enum class PhoneCallPolicyDto { Respect, Ignore, RestartOnPhoneCall }

enum class AudioApiDto { OpenSl, AudioTrack, AAudio }

enum class ProfileDto { Standard, Speech, Music, Movie, Game, Night, Loud }

@Serializable
data class BoundsDto(val start: Int, val end: Int)

@Serializable
data class StreamDto(
    val bitrate: Int? = null,
    val generateL: Boolean? = null,
    val compileSf: Boolean? = null,
    val streamPandas: Boolean? = null,
    val exportGt: Boolean? = null,
    val streamVideoExports: Boolean? = null,
    val extractField: Boolean? = null,
    val exportDemucs: Boolean? = null,
    val clientStreamLimit: Duration? = null,
    val usePedalboard: Boolean? = null,
    val beatTrack: Boolean? = null,
    val callHandling: PhoneCallPolicyDto? = null,
    val audioApi: AudioApiDto? = null,
    val encodeJson: Boolean? = null,
    val enableSearch: Boolean? = null,
    val smoothRule: Boolean? = null,
    val autoFindMuse: Boolean? = null,
    val bounds: BoundsDto? = null,
    val profile: ProfileDto? = null,
    val keepAlive: Boolean? = null,
    val useHttp2: Boolean? = null,
    val acceptInvalidCerts: Boolean? = null,
    val autoRestart: Boolean? = null,
    val experimental: Boolean? = null,
) {
    /**
     * Every field null: the stored form of nothing set, which mapping fills with defaults.
     */
    companion object {
        @JvmField
        val DEFAULT = StreamDto()
    }
}

@Serializable
data class AccountDto(
    val anonymous: Boolean? = null,
    val randomUserId: String? = null,
    val shareUsage: Boolean? = null,
    val shareCrashes: Boolean? = null,
    val showSuggestions: Boolean? = null,
    val optOut: Boolean? = null,
) {
    companion object {
        @JvmField
        val DEFAULT = AccountDto()
    }
}

enum class EngineBackendDto { Custom, MiniAudio }

@Serializable
data class EngineDto(val enabled: Boolean? = null, val backend: EngineBackendDto? = null) {
    companion object {
        @JvmField
        val DEFAULT = EngineDto()
    }
}

enum class ThemeMode { Dark, Light, System }

data class Latency(val millis: Int)

data class ExtraSettings(val persona: String?)

data class AudioDefaults(
    val smartName: Boolean,
    val reviewTime: Duration,
    val publishGapSeconds: Int,
    val audioExportRetryMinutes: Int,
    val audioExportRetryCount: Int,
    val reviewRetryCount: Int,
) {
    companion object {
        /**
         * In field order: smartName true, reviewTime 7 days, publishGapSeconds 30,
         * audioExportRetryMinutes 5, audioExportRetryCount 3, reviewRetryCount 3. They are built
         * once, on first access.
         */
        val defaults = lazy { AudioDefaults(true, 7.days, 30, 5, 3, 3) }
    }
}

/**
 * Same constants in the same order as PhoneCallPolicyDto. The two must be changed together;
 * AudioApi and AudioApiDto follow the same rule.
 */
enum class PhoneCallPolicy { Respect, Ignore, RestartOnPhoneCall }

enum class AudioApi { OpenSl, AudioTrack, AAudio }

/**
 * One object per ProfileDto constant.
 */
sealed interface AudioProfile

data object StandardProfile : AudioProfile
data object SpeechProfile : AudioProfile
data object MusicProfile : AudioProfile
data object MovieProfile : AudioProfile
data object GameProfile : AudioProfile
data object NightProfile : AudioProfile
data object LoudProfile : AudioProfile

data class PlayerSettings(
    val bitrate: Int?,
    val generateL: Boolean,
    val compileSf: Boolean,
    val streamPandas: Boolean?,
    val exportGt: Boolean,
    val streamVideoExports: Boolean,
    val extractField: Boolean,
    val exportDemucs: Boolean,
    val clientStreamLimit: Duration,
    val usePedalboard: Boolean,
    val beatTrack: Boolean,
    val callHandling: PhoneCallPolicy,
    val audioApi: AudioApi,
    val encodeJson: Boolean,
    val enableSearch: Boolean,
    val smoothRule: Boolean,
    val autoFindMuse: Boolean,
    val bounds: Bounds?,
    val profile: AudioProfile,
    val keepAlive: Boolean,
    val useHttp2: Boolean,
    val acceptInvalidCerts: Boolean,
    val autoRestart: Boolean,
    val experimental: Boolean,
)

data class AccountSettings(
    val userId: UserId?,
    val anonymous: Boolean,
    val shareUsage: Boolean,
    val shareCrashes: Boolean,
    val showSuggestions: Boolean,
    val optOut: Boolean,
)

enum class EngineBackend { Custom, MiniAudio }

data class EngineSettings(val enabled: Boolean, val backend: EngineBackend)

/** A device the settings name: its name and, where one is stored, its id. */
data class SavedDevice(val name: String, val id: String?)

object DeviceMapper {
    /** Reads "name" or "name:id"; a blank name fails. */
    fun map(text: String): Result<SavedDevice> = runCatching {
        // Splits at the last ':', so "Desk:a:b" gives name "Desk:a" and id "b". Text with no ':'
        // is all name. ":7" fails as blank, and runCatching turns that into a failed Result
        // instead of a throw.
        val name = if (':' in text) text.substringBeforeLast(':') else text
        require(name.isNotBlank()) { "No device name in '$text'" }
        SavedDevice(name, if (':' in text) text.substringAfterLast(':') else null)
    }
}

object TextLimits {
    /**
     * limit counts chars. Text shorter than the limit comes back whole; a negative limit throws.
     */
    fun truncate(limit: Int, text: String) = text.take(limit)
}

/**
 * null stays null. Control characters go before the trim, so text made only of them and blanks
 * becomes empty.
 */
object Sanitizer {
    /** Drops control characters and surrounding blanks. */
    fun sanitize(text: String?) = text?.filterNot { it.isISOControl() }?.trim()
}

/** The program's config: the stored settings with defaults filled in. */
data class AppConfig(
    val theme: ThemeMode,
    val displayName: String?,
    val locale: String?,
    val autoStart: Boolean,
    val devices: List<SavedDevice>,
    val pollMinutes: Int,
    val retryMinutes: Int,
    val notifications: Boolean,
    val sound: Boolean,
    val autosave: Boolean,
    val cloudSync: Boolean,
    val autoUpdate: Boolean,
    val encryptData: Boolean,
    val analytics: Boolean,
    val crashReports: Boolean,
    val audio: AudioConfig,
    val verbose: Boolean,
    val reconnectDelayMinutes: Duration,
    val audioDefaults: AudioDefaults,
    val extra: ExtraSettings?,
    val tutorialVisible: Boolean,
    val analyticsVisible: Boolean,
    val crashReportsVisible: Boolean,
    val musicProvider: String?,
    val offline: Boolean,
    val connectionPolicy: ConnectionPolicy,
    val player: PlayerSettings,
    val account: AccountSettings,
    val engine: EngineSettings,
    val connectionConfig: ConnectionConfig = ConnectionConfig(),
) {
    /** The config as the settings flows hand it on. */
    @JvmField
    val value = this

    /** How long a reconnect may take: the stored reconnect delay. */
    val reconnectTimeout get() = reconnectDelayMinutes

    /**
     * DEFAULT blocks the reading thread until the preferences flow gives its first config, and is
     * built once, on first read.
     */
    companion object {
        /** The config of an empty store: every default. */
        val DEFAULT: AppConfig by lazy { runBlocking { Preferences().config.first() } }

        /**
         * Compile-time constants are inlined into callers, so a change here needs those callers
         * rebuilt.
         */
        const val DEFAULT_POLL = 15
        const val DEFAULT_RETRY = 5
    }
}
