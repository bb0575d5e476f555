package unnamed

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

/**
 * The program's root UI: the current screen under the top app bar.
 */
object RootUi {
    @Composable
    fun Content(components: AppComponents) {
        MaterialTheme {
            Surface {
                TextKt.Text("Devices")
            }
        }
    }
}
