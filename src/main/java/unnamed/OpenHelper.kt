package unnamed

import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Room's open delegate of AppDatabase (schema version 2): creates the tables of a new database
 * and turns on foreign keys on each open.
 */
class OpenHelper(@Suppress("UNUSED_PARAMETER") database: RoomDatabase) : RoomOpenDelegate(2, IDENTITY, IDENTITY) {
    override fun createAllTables(connection: SQLiteConnection) {
        // The parent table is created first, then the child that references it.
        connection.execSQL(CREATE_DEVICES)
        connection.execSQL(CREATE_DEVICE_CONNECTIONS)
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        // The child is dropped before its parent, the reverse of creation order.
        connection.execSQL("DROP TABLE IF EXISTS `device_connections`")
        connection.execSQL("DROP TABLE IF EXISTS `devices`")
    }

    override fun onCreate(connection: SQLiteConnection) {}

    /**
     * SQLite keeps foreign keys off by default, per connection, so this runs on every open.
     * Without it, ON DELETE CASCADE does nothing.
     */
    override fun onOpen(connection: SQLiteConnection) = connection.execSQL("PRAGMA foreign_keys = ON")

    override fun onPreMigrate(connection: SQLiteConnection) {}

    override fun onPostMigrate(connection: SQLiteConnection) {}

    /**
     * Reports the schema valid without inspecting the tables.
     */
    override fun onValidateSchema(connection: SQLiteConnection) = ValidationResult(true, null)

    companion object {
        // Passed as both identity hashes to RoomOpenDelegate.
        private const val IDENTITY = "7c1f3a0e52d94b6f8e2a4c9d1b5e7f30"

        // enabled and silent are stored as INTEGER, since SQLite has no boolean type.
        const val CREATE_DEVICES = "CREATE TABLE IF NOT EXISTS `devices` (`id` TEXT NOT NULL, " +
            "`name` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `silent` INTEGER NOT NULL, " +
            "`updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))"

        // One row per device and address pair. Deleting a device removes its rows only while
        // foreign keys are on.
        const val CREATE_DEVICE_CONNECTIONS = "CREATE TABLE IF NOT EXISTS `device_connections` (" +
            "`device_id` TEXT NOT NULL, `address` TEXT NOT NULL, `port` INTEGER NOT NULL, " +
            "PRIMARY KEY(`device_id`, `address`), FOREIGN KEY(`device_id`) REFERENCES `devices`(`id`) ON DELETE CASCADE)"
    }
}

/** AppDatabase's migration from version 1, which had no `device_connections` table. */
class Migration : androidx.room.migration.Migration(1, 2) {
    /**
     * Only the new table is created, and IF NOT EXISTS makes it a no-op when the table is already
     * there.
     */
    override fun migrate(connection: SQLiteConnection) = connection.execSQL(OpenHelper.CREATE_DEVICE_CONNECTIONS)
}

/** The empty list Room's generated code hands out where a class needs no type converters. */
object IconProvider {
    @JvmField
    val DEFAULT: List<Nothing> = emptyList()
}
