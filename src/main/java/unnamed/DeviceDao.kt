package unnamed

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.cyneren.audioconnect.db.AppDatabase

/** A row of the `devices` table: a device the program has met, this computer among them. */
data class StoredDevice(val id: String, val name: String, val enabled: Boolean, val silent: Boolean, val updatedAt: Long)

/** Room DAO of the `devices` table. */
class DeviceDao(@JvmField val database: AppDatabase) {
    /** Stores a device with its flags, or updates the stored one. */
    suspend fun sync(id: String, name: String, enabled: Boolean, silent: Boolean, now: Long): Unit =
        performSuspending(database, false, true) { connection ->
            connection.prepare(
                "INSERT INTO devices (id, name, enabled, silent, updated_at) VALUES (?, ?, ?, ?, ?) " +
                    "ON CONFLICT(id) DO UPDATE SET name = excluded.name, enabled = excluded.enabled, " +
                    "silent = excluded.silent, updated_at = excluded.updated_at"
            ).use { statement ->
                statement.bindText(1, id)
                // Binding indices are 1-based and must follow the order of the placeholders in the
                // SQL.
                statement.bindText(2, name)
                statement.bindBoolean(3, enabled)
                statement.bindBoolean(4, silent)
                statement.bindLong(5, now)
                // A single step runs the write. Flags false/true run it as a write inside a
                // transaction.
                statement.step()
                Unit
            }
        }

    /** Gives a stored device its current name. */
    suspend fun rename(id: String, name: String, now: Long): Unit =
        performSuspending(database, false, true) { connection ->
            connection.prepare("UPDATE devices SET name = ?, updated_at = ? WHERE id = ?").use { statement ->
                statement.bindText(1, name)
                statement.bindLong(2, now)
                statement.bindText(3, id)
                // An unknown id updates no row and raises no error.
                statement.step()
                Unit
            }
        }

    /**
     * This is read-only with no transaction. Rows come back sorted by id.
     */
    suspend fun all(): List<StoredDevice> =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT id, name, enabled, silent, updated_at FROM devices ORDER BY id").use { statement ->
                buildList { while (statement.step()) add(statement.device()) }
            }
        }

    companion object {
        /** Writes a device's id and name, keeping its flags when it is stored already. */
        const val WRITE = "INSERT INTO devices (id, name, enabled, silent, updated_at) VALUES (?, ?, 1, 0, ?) " +
            "ON CONFLICT(id) DO UPDATE SET name = excluded.name, updated_at = excluded.updated_at"

        /**
         * Column indices are 0-based and follow the SELECT's column order.
         */
        private fun SQLiteStatement.device() =
            StoredDevice(getText(0), getText(1), getBoolean(2), getBoolean(3), getLong(4))
    }
}

/** Room DAO of the `device_connections` table. */
class DeviceConnectionDao(@JvmField val database: AppDatabase)

/** Room's third DAO of AppDatabase. */
class ThirdDao(@JvmField val database: AppDatabase)
