package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The views of the connections: the server's status and the notifications shown. */
object ConnectionViews {
    /** The server's status under the Devices screen's server header. */
    @Composable
    fun ServerStatus(connections: Connections) {
        val state by connections.server.state.collectAsState()
        // Any state other than ServerStarted reads as stopped.
        val started = state as? ServerStarted
        Text(if (started != null) "Server running on port ${started.port}" else "Server stopped", Modifier.padding(bottom = 16.dp))
    }

    /**
     * Connecting by hand, with the address and port typed like 'x.x.x.x:port' as the server's
     * notification asks; while a device is chosen, the button disconnects it.
     */
    @Composable
    fun ManualConnect(connections: Connections) {
        // Starts as null, so the address field shows until the store first gives a target.
        val target by connections.peers.store.observe { it.target }.collectAsState(null)
        var address by remember { mutableStateOf("") }
        Row(Modifier.padding(bottom = 16.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            val current = target
            if (current == null) {
                OutlinedTextField(address, { address = it }, label = { Text("Address (x.x.x.x:port)") }, singleLine = true)
                // The text is parsed again on click; the button is enabled only while the text
                // parses to a target.
                Button({ connections.peers.connect(ConnectTarget.parse(address)) }, enabled = ConnectTarget.parse(address) != null) { Text("Connect") }
            } else {
                // This address is the device's and shadows the typed one. With no port it is the
                // host alone, otherwise for example "host:8080".
                val address = current.host + (current.port?.let { ":$it" } ?: "")
                // The name is shown only when it differs from the host.
                Text(if (current.name == current.host) "Device: $address" else "Device: ${current.name} ($address)")
                // Disconnecting is connect with no target.
                Button({ connections.peers.connect(null) }) { Text("Disconnect") }
            }
        }
    }

    /** The notifications shown, newest first, each with its action and a close button. */
    @Composable
    fun NotificationList(notifications: Notifications, modifier: Modifier) {
        val shown by notifications.context.shown.collectAsState()
        Column(modifier.widthIn(max = 480.dp).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            for (notification in shown) {
                // Info follows the theme's surface color; the other levels use fixed colors
                // whatever the theme.
                val color = when (notification.level) {
                    Level.Info -> MaterialTheme.colors.surface
                    Level.Warning -> Color(0xFFFFF3C4)
                    Level.Error -> Color(0xFFFFD6D6)
                }
                Card(Modifier.fillMaxWidth(), backgroundColor = color, elevation = 4.dp) {
                    Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                        Column(Modifier.weight(1f)) {
                            notification.title?.let { Text(it, style = MaterialTheme.typography.subtitle2) }
                            Text(notification.text, style = MaterialTheme.typography.body2)
                        }
                        // The action button shows only when the notification has an action; Close
                        // is always shown.
                        notification.action?.let { action -> TextButton(onClick = action.onClick) { Text(action.title) } }
                        TextButton(onClick = { notifications.context.dismiss(notification) }) { Text("Close") }
                    }
                }
            }
        }
    }
}
