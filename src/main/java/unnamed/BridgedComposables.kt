package unnamed

import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The composables behind the Java forms whose arguments come in another order (Containers.Box,
 * IconViews.icon).
 */
object BridgedComposables {
    /** A Box holding [content]. */
    @Composable
    @JvmStatic
    fun Box(modifier: Modifier = Modifier, content: @Composable () -> Any?) {
        androidx.compose.foundation.layout.Box(modifier) { content() }
    }

    /**
     * [imageVector] drawn in the packed colour [tint]; by default the current content colour at
     * the current content alpha, as Material's Icon draws it.
     */
    @Composable
    @JvmStatic
    fun Icon(
        imageVector: ImageVector,
        contentDescription: String? = null,
        modifier: Modifier = Modifier,
        tint: Long = LocalContentColor.current.copy(alpha = LocalContentAlpha.current).value.toLong(),
    ) {
        androidx.compose.material.Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))
    }
}
