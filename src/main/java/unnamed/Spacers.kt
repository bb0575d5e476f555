package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Horizontal gaps between the parts of a row. */
object Spacers {
    /** An empty [width] dp wide gap. */
    @Composable
    @JvmStatic
    fun HorizontalSpacer(width: Float, modifier: Modifier = Modifier) {
        // Only the width is set, so the gap takes its height from the incoming constraints.
        Spacer(modifier.width(width.dp))
    }
}
