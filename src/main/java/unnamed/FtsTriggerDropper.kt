/*
 * Reads every trigger name from sqlite_master, then drops each one whose name starts with
 * room_fts_content_sync_.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal suspend fun SQLiteConnection.dropFtsSyncTriggers() {
    val descriptions =
        buildList {
            prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
                while (cursor.step()) {
                    add(cursor.getText(0))
                }
            }
        }

    descriptions.forEach { description ->
        val resolvedDescription = description
        if (resolvedDescription.startsWith(prefix = "room_fts_content_sync_")) {
            execSQL("DROP TRIGGER IF EXISTS $resolvedDescription")
        }
    }
}
