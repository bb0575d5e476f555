/*
 * Writes the given settings in a database transaction, passing the current ClockSource time and
 * the settings to a SettingsWriteBlock.
 */
package unnamed

import com.cyneren.audioconnect.db.AppDatabase

internal suspend fun AppDatabase.runDatabase(source: Settings) {
    val dao = deviceDao()
    val now = ClockSource.now()
    runInTransaction(dao.database, SettingsWriteBlock(now, source, null), false, true)
}
