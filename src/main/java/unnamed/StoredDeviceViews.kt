package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.time.Instant
import kotlinx.coroutines.delay

/** The devices the program has stored, with when each was last seen, searchable by text or regex. */
object StoredDeviceViews {
    @Composable
    fun StoredDevices(dataStore: DataStore) {
        var items by remember { mutableStateOf(emptyList<ResolvedItem>()) }
        var text by remember { mutableStateOf("") }
        var isRegex by remember { mutableStateOf(false) }
        // Keyed on dataStore: a new store cancels this loop and starts a fresh one.
        LaunchedEffect(dataStore) {
            // Read again each minute, so the words follow the time.
            while (true) {
                // On a database error the list becomes empty, so the view shows no devices instead
                // of failing.
                val devices = dataStore.source.database.withDatabase("read devices", onError = { emptyList() }) { it.deviceDao().all() }
                items = ResolvedItemMapper(ClockSource.system, devices.map {
                    ResolvedEntry("device", it.name, it.id, Instant.fromEpochMilliseconds(it.updatedAt), !it.enabled)
                }).map()
                // The first read runs at once. Each later read follows a one-minute wait.
                delay(60_000)
            }
        }
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Text("Stored devices", style = MaterialTheme.typography.subtitle1, modifier = Modifier.padding(top = 8.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(text, { text = it }, Modifier.weight(1f), label = { Text("Search") }, singleLine = true)
            Checkbox(isRegex, { isRegex = it })
            Text("Regex")
        }
        val query = SearchQuery(text, isRegex)
        // Regex(text) is compiled again on every recomposition only to check it. The list below
        // still filters through SearchQuery.
        if (isRegex && runCatching { Regex(text) }.isFailure) Text("Invalid regex", color = Color(0xFFB00020))
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            // An empty query shows every device; otherwise those the query finds.
            val found = remember(items, query) { items.filter { text.isEmpty() || query.search(listOf(it)) != null } }
            for (item in found) {
                // A null relative time shows as "never seen".
                Text("${item.value} · ${item.relative ?: "never seen"}", Modifier.padding(vertical = 2.dp))
            }
        }
        }
    }
}
