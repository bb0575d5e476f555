/*
 * Converts each incoming SettingsDto into an AppConfig, passes that through transform and emits
 * the result to the downstream collector. Most nullable dto fields fall back to a fixed literal or
 * to a value from a DEFAULT object when absent. The nested audio, stream, account and engine
 * blocks are each unpacked into their own settings objects before the final AppConfig is
 * assembled. Each emit call produces one downstream emission unless mapping or the user id parse
 * throws.
 */
package unnamed

import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.FlowCollector
import unnamed.peer.AudioConfig
import unnamed.peer.AudioMode
import unnamed.peer.Bounds

/**
 * The class keeps no state besides downstream and transform, which are fixed at construction, so
 * nothing carries over from one emission to the next.
 */
class AppConfigMapper(
    val downstream: FlowCollector<Any?>,
    val transform: suspend (AppConfig) -> Any?,
) : FlowCollector<SettingsDto> {

    override suspend fun emit(value: SettingsDto) {
        // A missing darkTheme value means following the system theme rather than choosing light or
        // dark.
        val theme = when (value.darkTheme) {
            true -> ThemeMode.Dark
            false -> ThemeMode.Light
            null -> ThemeMode.System
        }
        // Only a non-null name is truncated to 1024 characters, but the second let is not
        // null-safe, so Sanitizer.sanitize is called even when the name is absent and receives
        // null.
        val displayName = value.displayName
            ?.let { name -> TextLimits.truncate(1024, name) }
            .let { name -> Sanitizer.sanitize(name) }
        val pollMinutes = value.pollMinutes ?: AppConfig.DEFAULT_POLL
        val locale = value.locale
        val autoStart = value.autoStart ?: true
        // When an id is present, the mapper receives name and id joined by a colon; for example,
        // name tv with id 7 becomes tv:7. Entries whose result gives null from getOrNull are
        // dropped, and a missing list becomes empty.
        val devices = value.devices
            ?.mapNotNull { dto ->
                if (dto.id != null) {
                    DeviceMapper.map("${dto.name}:${dto.id}").getOrNull()
                } else {
                    DeviceMapper.map(dto.name).getOrNull()
                }
            }
            ?: emptyList()
        val retryMinutes = value.retryMinutes ?: AppConfig.DEFAULT_RETRY
        val notifications = value.notifications ?: true
        val updateChecks = value.updateChecks ?: true
        val analytics = value.analytics ?: true
        val crashReports = value.crashReports ?: true
        val sound = value.sound ?: true
        val autosave = value.autosave ?: true
        val cloudSync = value.cloudSync ?: true
        val encryptData = value.encryptData ?: true
        val reconnectDelayMinutes = value.reconnectDelayMinutes ?: 10.minutes
        val verbose = value.verbose ?: false
        // Only the two modes and two latencies come from the dto. Buffer size, sample rate and
        // channel count are always taken from AudioConfig.DEFAULT, and a missing audio block
        // yields AudioConfig.DEFAULT as a whole.
        val audio = value.audio
            ?.let { dto ->
                val inputMode = when (dto.inputMode) {
                    null -> AudioMode.Auto
                    AudioModeDto.Auto -> AudioMode.Auto
                    AudioModeDto.Custom -> AudioMode.Custom
                }
                val outputMode = when (dto.outputMode) {
                    null -> AudioMode.Auto
                    AudioModeDto.Auto -> AudioMode.Auto
                    AudioModeDto.Custom -> AudioMode.Custom
                }
                val inputLatency = dto.inputLatency?.let { Latency(it) } ?: AudioConfig.DEFAULT.inputLatency
                val outputLatency = dto.outputLatency?.let { Latency(it) } ?: AudioConfig.DEFAULT.outputLatency
                val defaults = AudioConfig.DEFAULT
                AudioConfig(
                    inputMode,
                    inputLatency,
                    outputMode,
                    outputLatency,
                    defaults.bufferSize,
                    defaults.sampleRate,
                    defaults.channelCount,
                )
            }
            ?: AudioConfig.DEFAULT
        // Unlike most fields, extra stays null when the dto has no extra block.
        val extra = value.extra?.let { dto ->
            ExtraSettings(persona = dto.persona)
        }
        val tutorialVisible = value.tutorialVisible ?: true
        val analyticsVisible = value.analyticsVisible ?: true
        val crashReportsVisible = value.crashReportsVisible ?: false
        val musicProvider = value.musicProvider
        val offline = value.offline ?: true
        // Each of these six values falls back on its own to AudioDefaults.defaults.value, so a
        // partly filled dto mixes stored values with defaults.
        val smartName = value.smartName ?: AudioDefaults.defaults.value.smartName
        val reviewTime = value.reviewTime ?: AudioDefaults.defaults.value.reviewTime
        val publishGapSeconds = value.publishGapSeconds ?: AudioDefaults.defaults.value.publishGapSeconds
        val audioExportRetryMinutes = value.audioExportRetryMinutes
            ?: AudioDefaults.defaults.value.audioExportRetryMinutes
        val audioExportRetryCount = value.audioExportRetryCount ?: AudioDefaults.defaults.value.audioExportRetryCount
        val reviewRetryCount = value.reviewRetryCount ?: AudioDefaults.defaults.value.reviewRetryCount
        val audioDefaults = AudioDefaults(
            smartName = smartName,
            reviewTime = reviewTime,
            publishGapSeconds = publishGapSeconds,
            audioExportRetryMinutes = audioExportRetryMinutes,
            audioExportRetryCount = audioExportRetryCount,
            reviewRetryCount = reviewRetryCount,
        )
        val policy = value.connectionPolicy ?: ConnectionPolicy.Ask
        // A missing stream block is replaced by StreamDto.DEFAULT, and any null fields it holds
        // still pass through the per-field fallbacks below.
        val advanced = value.stream ?: StreamDto.DEFAULT
        // Bitrate and streamPandas are copied as they are, with no fallback.
        val bitrate = advanced.bitrate
        val generateL = advanced.generateL ?: false
        val compileSf = advanced.compileSf ?: true
        val streamPandas = advanced.streamPandas
        val exportGt = advanced.exportGt ?: false
        val streamVideoExports = advanced.streamVideoExports ?: true
        val extractField = advanced.extractField ?: true
        val exportDemucs = advanced.exportDemucs ?: true
        val clientStreamLimit = advanced.clientStreamLimit ?: 5.minutes
        val usePedalboard = advanced.usePedalboard ?: false
        val beatTrack = advanced.beatTrack ?: true
        // A missing call-handling value maps to Respect.
        val callHandling = when (advanced.callHandling) {
            PhoneCallPolicyDto.Respect -> PhoneCallPolicy.Respect
            PhoneCallPolicyDto.Ignore -> PhoneCallPolicy.Ignore
            PhoneCallPolicyDto.RestartOnPhoneCall -> PhoneCallPolicy.RestartOnPhoneCall
            null -> PhoneCallPolicy.Respect
        }
        // A missing audio API value maps to OpenSl.
        val audioApi = when (advanced.audioApi) {
            null -> AudioApi.OpenSl
            AudioApiDto.OpenSl -> AudioApi.OpenSl
            AudioApiDto.AudioTrack -> AudioApi.AudioTrack
            AudioApiDto.AAudio -> AudioApi.AAudio
        }
        val encodeJson = advanced.encodeJson ?: true
        val enableSearch = advanced.enableSearch ?: false
        val smoothRule = advanced.smoothRule ?: true
        val autoFindMuse = advanced.autoFindMuse ?: true
        // Bounds stays null when the stream block has none.
        val bounds = advanced.bounds?.let { dto -> Bounds(dto.start, dto.end) }
        // A missing profile maps to StandardProfile.
        val profile = when (advanced.profile) {
            ProfileDto.Standard -> StandardProfile
            ProfileDto.Speech -> SpeechProfile
            ProfileDto.Music -> MusicProfile
            ProfileDto.Movie -> MovieProfile
            ProfileDto.Game -> GameProfile
            ProfileDto.Night -> NightProfile
            ProfileDto.Loud -> LoudProfile
            null -> StandardProfile
        }
        val keepAlive = advanced.keepAlive ?: false
        val useHttp2 = advanced.useHttp2 ?: false
        val acceptInvalidCerts = advanced.acceptInvalidCerts ?: false
        val autoRestart = advanced.autoRestart ?: false
        val experimental = advanced.experimental ?: false
        // The arguments are positional, so their order must match the PlayerSettings constructor;
        // swapping two of the many Boolean arguments would still compile.
        val player = PlayerSettings(
            bitrate,
            generateL,
            compileSf,
            streamPandas,
            exportGt,
            streamVideoExports,
            extractField,
            exportDemucs,
            clientStreamLimit,
            usePedalboard,
            beatTrack,
            callHandling,
            audioApi,
            encodeJson,
            enableSearch,
            smoothRule,
            autoFindMuse,
            bounds,
            profile,
            keepAlive,
            useHttp2,
            acceptInvalidCerts,
            autoRestart,
            experimental,
        )
        // A missing account block is replaced by AccountDto.DEFAULT before its fields receive
        // their own defaults.
        val account = value.account ?: AccountDto.DEFAULT
        val anonymous = account.anonymous ?: false
        // A stored id that cannot be parsed is dropped.
        val userId = try {
            account.randomUserId?.let { id -> UserIdParser.parse(id) }
        } catch (e: Throwable) {
            // Errors that ErrorChecks reports as not recoverable are rethrown before the type
            // check.
            if (!ErrorChecks.isRecoverable(e)) {
                throw e
            }
            // Only IllegalStateException is logged and turned into a null id; any other exception
            // propagates out of emit, and nothing is emitted downstream.
            if (e !is IllegalStateException) {
                throw e
            }
            LogSource.logger.warn("Failed to parse the old randomUserId value", e)
            null
        }
        val shareUsage = account.shareUsage ?: true
        val shareCrashes = account.shareCrashes ?: true
        val showSuggestions = account.showSuggestions ?: true
        val optOut = account.optOut ?: false
        // Positional arguments: the order must match the AccountSettings constructor.
        val accountSettings = AccountSettings(userId, anonymous, shareUsage, shareCrashes, showSuggestions, optOut)
        val engineDto = value.engine ?: EngineDto.DEFAULT
        val engineEnabled = engineDto.enabled ?: true
        // A missing backend maps to MiniAudio, the same as an explicit MiniAudio value.
        val backend = when (engineDto.backend) {
            EngineBackendDto.Custom -> EngineBackend.Custom
            EngineBackendDto.MiniAudio -> EngineBackend.MiniAudio
            null -> EngineBackend.MiniAudio
        }
        val engine = EngineSettings(engineEnabled, backend)
        // The updateChecks value from the dto is stored under the name autoUpdate.
        val mapped = AppConfig(
            theme = theme,
            displayName = displayName,
            locale = locale,
            autoStart = autoStart,
            devices = devices,
            pollMinutes = pollMinutes,
            retryMinutes = retryMinutes,
            notifications = notifications,
            sound = sound,
            autosave = autosave,
            cloudSync = cloudSync,
            autoUpdate = updateChecks,
            encryptData = encryptData,
            analytics = analytics,
            crashReports = crashReports,
            audio = audio,
            verbose = verbose,
            reconnectDelayMinutes = reconnectDelayMinutes,
            audioDefaults = audioDefaults,
            extra = extra,
            tutorialVisible = tutorialVisible,
            analyticsVisible = analyticsVisible,
            crashReportsVisible = crashReportsVisible,
            musicProvider = musicProvider,
            offline = offline,
            connectionPolicy = policy,
            player = player,
            account = accountSettings,
            engine = engine,
        )
        // transform runs first, and emit suspends until the downstream collector has handled the
        // transformed value.
        downstream.emit(transform(mapped))
    }
}
