package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The composables behind the Java forms whose arguments come in another order (Containers.Box).
 */
object BridgedComposables {
    /** A Box holding [content]. */
    @Composable
    @JvmStatic
    fun Box(modifier: Modifier = Modifier, content: @Composable () -> Any?) {
        // Whatever content returns is dropped; Box's content block returns Unit.
        androidx.compose.foundation.layout.Box(modifier) { content() }
    }
}
