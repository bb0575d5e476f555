package unnamed

import java.io.File
import java.net.InetAddress
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The program's settings and devices store: the database in [file] that keeps this computer's
 * entry and the devices the program has met. Once built it lists the stored devices and then keeps
 * this computer's entry in sync, in [scope].
 */
class DataStore(file: File, scope: CoroutineScope) {
    @JvmField
    val source = SettingsSource(file, UUID.nameUUIDFromBytes("$HOST:${file.absolutePath}".toByteArray()).toString(), HOST)

    init {
        scope.launch {
            source.database.withDatabase("read devices", onError = { DatabaseProvider.LOG.warn(it.message ?: "DB error", it.cause) }) { db ->
                db.deviceDao().all().forEach { DatabaseProvider.LOG.log("Known device: ${it.name} (${it.id})") }
            }
            DataSourceCollector(source)()
        }
    }

    companion object {
        private val HOST = runCatching { InetAddress.getLocalHost().hostName }.getOrDefault("This computer")
    }
}

/**
 * The user's preferences: the stored settings, read as the program's config with defaults (the
 * program logs each config it reads, in [scope]), and the UI settings, whose changes that need a
 * restart post a notice among the shown [notices].
 */
class Preferences(scope: CoroutineScope? = null, notifications: NotificationContext = NotificationContext()) {
    @JvmField
    val stored = MutableStateFlow(SettingsDto())

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val config: Flow<AppConfig> = flow { stored.collect(SettingsFlowMapper2(this as FlowCollector<Any?>, ValueMapper(null) as suspend (AppConfig) -> Any?)) }

    @JvmField
    val ui = MutableStateFlow<UiSettings?>(null)

    val notices = notifications.shown

    private val handler = UiSettingsHandler({ ui.value = it }, notifications)

    suspend fun onUiSettings(event: UiSettingsEvent) = handler.restartPrompt(event, ui)

    init {
        scope?.launch {
            config.collect { LogSource.logger.log("Settings: theme ${it.theme}, connections ${it.connectionPolicy}, audio ${it.audio}") }
        }
    }
}
