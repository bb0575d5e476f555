package unnamed

import androidx.room.Room
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import com.cyneren.audioconnect.db.AppDatabase
import com.cyneren.audioconnect.db.AppDatabase_Impl
import com.cyneren.audioconnect.db.DatabaseException
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onStart

/** A device's settings as the database keeps them. */
interface Settings {
    val id: String
    val name: String
}

interface SourceProvider

/** How long a database operation is retried, and the pause between attempts. */
class DatabaseConfig(@JvmField val timeoutMillis: Long = 10_000, @JvmField val retryDelayMillis: Long = 500)

/**
 * This computer as the program stores it: its id, its label (which can change while the program
 * runs) and the database file that keeps it, opened through [database].
 */
open class SettingsSource(
    @JvmField val file: File,
    override val id: String,
    label: String,
    config: DatabaseConfig = DatabaseConfig(),
) : Settings, SourceProvider {
    /**
     * Collectors get the current label at once, then each change. A value equal to the previous
     * one is not emitted again.
     */
    @JvmField
    val label = MutableStateFlow(label)

    @JvmField
    val database = DatabaseProvider(this, config)

    /**
     * Reads the latest label every time, so two reads may differ.
     */
    override val name get() = label.value

    /** Builds the Room database on [file]; Room opens it, creating it and its tables, on first use. */
    fun open(): AppDatabase {
        // SQLite cannot create a file in a missing directory, so the parents are made first.
        // mkdirs' result is ignored; a failure only shows when the database opens.
        file.absoluteFile.parentFile?.mkdirs()
        // Each call builds a new AppDatabase on the same file.
        return Room.databaseBuilder<AppDatabase>(file.path) { AppDatabase_Impl() }
            .setDriver(BundledSQLiteDriver())
            .build()
    }

    fun readSettings(): Settings = this

    fun readLabel() = label.value

    companion object {
        /** Reads [source]'s settings ([SettingsSourceContinuation] is its frame). */
        @JvmStatic
        suspend fun read(source: SettingsSource, @Suppress("UNUSED_PARAMETER") pending: PendingValue?): Settings = source.readSettings()
    }
}

/** A value a settings read keeps while it is suspended. */
class PendingValue

/** Collects the source's label: [start] runs before the first one, [update] on each. */
suspend fun collectSource(source: SettingsSource, start: suspend (SettingsSource) -> Unit, update: suspend (String) -> Unit) =
    source.label.onStart { start(source) }.collect { update(it) }

/**
 * Logged as a warning with its cause, not rethrown; a null message is logged as "DB error".
 */
private suspend fun reportError(error: DatabaseException) = DatabaseProvider.LOG.warn(error.message ?: "DB error", error.cause)

/** Writes the source's settings when its collection starts. */
class SourceStartHandler(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (SettingsSource) -> Unit {
    override suspend fun invoke(source: SettingsSource) =
        source.database.withDatabase("save settings", onError = ::reportError) { db -> db.runDatabase(source) }
}

/** Syncs the source's device entry with each label it gets. */
class SourceUpdateHandler(private val source: SettingsSource, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (String) -> Unit {
    override suspend fun invoke(label: String) =
        source.database.withDatabase("sync settings", onError = ::reportError) { db -> DatabaseUpdater(source, true, false)(db) }
}

/** Runs [block] on a connection of [database], in a transaction when [inTransaction]. */
suspend fun <R> runInTransaction(database: AppDatabase, block: (SQLiteConnection) -> R, readOnly: Boolean, inTransaction: Boolean): R =
    performSuspending(database, readOnly, inTransaction, block)

/** Writes a device's settings, stamped with [now]. */
class SettingsWriteBlock(
    private val now: Instant,
    private val settings: Settings,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        // Parameters are 1-based: id, name, then the time in epoch milliseconds, matching
        // DeviceDao.WRITE's placeholders in order. use closes the statement even if step throws.
        connection.prepare(DeviceDao.WRITE).use { statement ->
            statement.bindText(1, settings.id)
            statement.bindText(2, settings.name)
            statement.bindLong(3, now.toEpochMilliseconds())
            statement.step()
        }
    }
}

class TransactionBlock(@JvmField val task: suspend () -> Unit)

/** Runs the block's task in one transaction of [database]. */
suspend fun executeTransaction(database: AppDatabase, block: TransactionBlock) =
    performInTransactionSuspending(database) { block.task() }

/** Stores the device with its enabled and silent flags. */
class SettingsSyncTask(
    private val dao: DeviceDao,
    private val settings: Settings,
    private val name: String,
    private val enabled: Boolean,
    private val silent: Boolean,
) : suspend () -> Unit {
    /**
     * The time is read when the task runs, not when it is built.
     */
    override suspend fun invoke() = dao.sync(settings.id, name, enabled, silent, ClockSource.nowMillis())
}

/** Gives the stored device its current name. */
class SyncTask(private val dao: DeviceDao, private val settings: Settings, private val name: String) : suspend () -> Unit {
    /**
     * As with the sync task, the timestamp is taken at run time.
     */
    override suspend fun invoke() = dao.rename(settings.id, name, ClockSource.nowMillis())
}
