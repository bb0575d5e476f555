/*
 * Runs two database transactions one after the other against the device table: a SettingsSyncTask
 * with the enabled and silent flags, then a SyncTask with neither.
 */
package unnamed

import com.cyneren.audioconnect.db.AppDatabase

class DatabaseUpdater(
    private val source: SourceProvider,
    private val enabled: Boolean,
    private val silent: Boolean
) : suspend (AppDatabase) -> Unit {
    override suspend fun invoke(input: AppDatabase) {
        val deviceDao = input.deviceDao()
        // The source must be a SettingsSource, or this cast throws before either transaction
        // starts.
        val settings = (source as SettingsSource).readSettings()
        val name = (source as SettingsSource).readLabel()
        executeTransaction(
            input,
            TransactionBlock(SettingsSyncTask(deviceDao, settings, name, enabled, silent))
        )

        // Settings and label are read again rather than reused from the first transaction.
        val deviceDaoInner = input.deviceDao()
        val settingsInner = (source as SettingsSource).readSettings()
        val nameInner = (source as SettingsSource).readLabel()
        executeTransaction(
            input,
            TransactionBlock(SyncTask(deviceDaoInner, settingsInner, nameInner))
        )
    }
}
