package unnamed

import com.cyneren.audioconnect.db.DatabaseException
import java.nio.file.Path
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import org.junit.jupiter.api.io.TempDir
import unnamed.peer.AudioConfig

class DatabaseTest {
    /**
     * A short timeout and retry delay, so a test that expects the open to fail gives up after 300
     * ms, retrying every 50 ms.
     */
    private val quick = DatabaseConfig(timeoutMillis = 300, retryDelayMillis = 50)

    @Test
    fun aDeviceWrittenIsReadBackAfterReopening(@TempDir dir: Path) = runBlocking {
        val file = dir.resolve("app.db").toFile()
        val first = SettingsSource(file, "pc-1", "Desk")
        first.database.withDatabase("write", onError = { throw it }) { db -> DatabaseUpdater(first, true, true)(db) }
        // The first instance is closed before a second one opens the same file. The second one's
        // name "Other" must not replace the stored "Desk".
        first.database.getDatabase().close()

        val second = SettingsSource(file, "pc-1", "Other")
        val devices = second.database.withDatabase("read", onError = { throw it }) { db -> db.deviceDao().all() }
        assertEquals(listOf(Triple("pc-1", "Desk", true)), devices.map { Triple(it.id, it.name, it.silent) })
    }

    @Test
    fun aFailingOpenReachesOnErrorAsDatabaseException(@TempDir dir: Path) = runBlocking {
        // The directory itself is given as the database file, so opening it fails.
        val source = SettingsSource(dir.toFile(), "pc-1", "Desk", quick)
        val error = source.database.withDatabase<Any?>("read devices", onError = { it }) { db -> db.deviceDao().all() }
        assertTrue(error is DatabaseException && error.message!!.contains("read devices"), "$error")
    }

    @Test
    fun aFatalErrorIsNotHandedToOnError(@TempDir dir: Path) {
        val source = SettingsSource(dir.resolve("app.db").toFile(), "pc-1", "Desk", quick)
        // An Error must leave withDatabase by throwing. Were it handed to this onError, the call
        // would return it instead.
        assertThrows<StackOverflowError> {
            runBlocking { source.database.withDatabase<Any?>("read", onError = { it }) { throw StackOverflowError() } }
        }
    }

    @Test
    fun anEmptyStoreGivesTheDefaults() = runBlocking {
        val config = Preferences().config.first()
        assertEquals(ThemeMode.System, config.theme)
        assertEquals(AppConfig.DEFAULT_POLL, config.pollMinutes)
        assertEquals(AudioConfig.DEFAULT, config.audio)
        assertEquals(ConnectionPolicy.Ask, config.connectionPolicy)
        assertEquals(PhoneCallPolicy.Respect, config.player.callHandling)
        assertEquals(EngineSettings(true, EngineBackend.MiniAudio), config.engine)
        assertTrue(config.autoStart && !config.crashReportsVisible && config.devices.isEmpty())
    }

    @Test
    fun aStoredUserIdThatCannotBeParsedIsDropped() = runBlocking {
        val preferences = Preferences()
        preferences.stored.value = SettingsDto(account = AccountDto(randomUserId = "not-a-uuid", optOut = true))
        val account = preferences.config.first().account
        // The id that cannot be parsed becomes null instead of failing the whole read.
        assertEquals(AccountSettings(null, false, true, true, true, true), account)
    }

    @Test
    fun aUiModeChangePostsTheRestartNotice() = runBlocking {
        val preferences = Preferences()
        preferences.onUiSettings(UiSettingsChanged(UiSettings(UiMode.Hardware)))
        // Setting the mode already in use, even twice, posts nothing. Only the switch to Software
        // posts a notice, at Info level.
        preferences.onUiSettings(UiSettingsChanged(UiSettings(UiMode.Hardware)))
        assertEquals(emptyList<Notification>(), preferences.notices.value)
        preferences.onUiSettings(UiSettingsChanged(UiSettings(UiMode.Software)))
        assertEquals(UiSettings(UiMode.Software), preferences.ui.value)
        assertEquals(listOf(NotificationLevel.Info), preferences.notices.value.map { it.level })
    }

    @Test
    fun aSettingsChangeAndTheBackendChoiceAreReadBackAtTheNextStart(@TempDir dir: Path) = runBlocking {
        val file = dir.resolve("settings.json").toFile()
        val run = CoroutineScope(Job())
        val preferences = Preferences(run, file = file)
        AudioBackendChoice(preferences, run).onEvent(ModeSelectedEvent(BackendMode.Custom))
        preferences.settingsStore!!.save { it.copy(connection = ConnectionConfig(ConnectionMode.CONFIGURED, 47801)) }
        // Waits until the backend choice shows in the config before the first run is ended.
        withTimeout(5_000) { preferences.config.first { it.engine.backend == EngineBackend.Custom } }
        // Ends the first run before a second Preferences reads the same file, as at a new start.
        run.coroutineContext.job.cancelAndJoin()

        val next = CoroutineScope(Job())
        val reloaded = Preferences(next, file = file)
        withTimeout(5_000) { AudioBackendChoice(reloaded, next).mode.first { it == BackendMode.Custom } }
        // The port saved with the configured connection mode is read back from the file.
        assertEquals(47801, reloaded.config.first().connectionConfig.value)
        next.cancel()
    }
}
