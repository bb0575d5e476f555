package unnamed

import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.serialization.json.Json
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
        // A read failure goes to onError and is logged as a warning.
        scope.launch {
            source.database.withDatabase("read devices", onError = { DatabaseProvider.LOG.warn(it.message ?: "DB error", it.cause) }) { db ->
                db.deviceDao().all().forEach { DatabaseProvider.LOG.log("Known device: ${it.name} (${it.id})") }
            }
            // This starts only after the listing, since both run in order in one coroutine.
            DataSourceCollector(source)()
        }
    }

    companion object {
        private val HOST = runCatching { InetAddress.getLocalHost().hostName }.getOrDefault("This computer")
    }
}

/** The settings as their file holds them: JSON of the fields that are stored. */
object SettingsSerializer : Serializer<SettingsDto> {
    override val defaultValue = SettingsDto()

    /**
     * The whole file is read into memory. Default Json is strict, so a key SettingsDto lacks makes
     * the read fail.
     */
    override suspend fun readFrom(input: InputStream) = Json.decodeFromString(SettingsDto.serializer(), input.readBytes().decodeToString())

    override suspend fun writeTo(t: SettingsDto, output: OutputStream) = output.write(Json.encodeToString(SettingsDto.serializer(), t).encodeToByteArray())
}

/** A settings file, kept by androidx DataStore: its [data], and [save], which writes a change to it. */
class SettingsFile private constructor(private val store: androidx.datastore.core.DataStore<SettingsDto>) {
    val data get() = store.data

    /**
     * DataStore runs updates one at a time, each on the latest stored value.
     */
    suspend fun save(change: (SettingsDto) -> SettingsDto) = store.updateData { change(it) }

    companion object {
        /**
         * DataStore allows only one store per file, so every opener of a file shares one entry
         * here.
         */
        private val open = ConcurrentHashMap<File, SettingsFile>()

        /** The store of [file]: DataStore allows one per file, so it is shared while the [scope] that opened it runs. */
        fun of(file: File, scope: CoroutineScope): SettingsFile = open.computeIfAbsent(file) {
            // A second caller with another scope gets the first store, which stays bound to the
            // first scope. When that scope's job ends the entry is removed, and the next call
            // opens a fresh store.
            SettingsFile(DataStoreFactory.create(SettingsSerializer, scope = scope) { file }).also { scope.coroutineContext.job.invokeOnCompletion { open.remove(file) } }
        }
    }
}

/**
 * The user's preferences: the settings stored in [file], loaded at start and written through
 * [settingsStore], read as the program's config with defaults (the program logs each config it
 * reads, in [scope]), and the UI settings, whose changes that need a restart post a notice among
 * the shown [notices].
 */
class Preferences(scope: CoroutineScope? = null, notifications: NotificationContext = NotificationContext(), file: File? = null) {
    @JvmField
    val stored = MutableStateFlow(SettingsDto())

    /**
     * A file given without a scope fails here with a NullPointerException.
     */
    val settingsStore = file?.let { SettingsFile.of(it, scope!!) }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val config: Flow<AppConfig> = flow { stored.collect { dto -> AppConfigMapper(this as FlowCollector<Any?>) { it.copy(connectionConfig = dto.connection ?: it.connectionConfig) }.emit(dto) } }

    @JvmField
    val ui = MutableStateFlow<UiSettings?>(null)

    val notices = notifications.shown

    private val handler = UiSettingsHandler({ ui.value = it }, notifications)

    suspend fun onUiSettings(event: UiSettingsEvent) = handler.restartPrompt(event, ui)

    init {
        // Without a scope nothing is loaded, and stored keeps its defaults.
        scope?.launch { settingsStore?.data?.collect { stored.value = it } }
        scope?.launch {
            config.collect { LogSource.logger.log("Settings: theme ${it.theme}, connections ${it.connectionPolicy}, audio ${it.audio}") }
        }
    }
}
