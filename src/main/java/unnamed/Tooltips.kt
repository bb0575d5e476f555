package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.TooltipArea
import androidx.compose.foundation.TooltipPlacement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

/**
 * Content that shows [tooltip] in a small raised surface while the pointer rests on it. The slots
 * may return a value, as the program's composable lambdas do.
 */
@OptIn(ExperimentalFoundationApi::class)
object Tooltips {
    @Composable
    @JvmStatic
    fun tooltipBox(
        tooltip: @Composable () -> Any?,
        modifier: Modifier = Modifier,
        tooltipPlacement: TooltipPlacement = TooltipPlacement.CursorPoint(offset = DpOffset(0.dp, 16.dp)),
        content: @Composable () -> Any?,
    ) {
        // Both slots are wrapped so their return values are dropped. The tooltip sits in a raised
        // 4 dp surface with 8 dp padding, by default 16 dp below the cursor.
        TooltipArea(
            tooltip = {
                Surface(elevation = 4.dp, shape = RoundedCornerShape(4.dp)) {
                    Box(Modifier.padding(8.dp)) { tooltip() }
                }
            },
            modifier = modifier,
            tooltipPlacement = tooltipPlacement,
            content = { content() },
        )
    }
}
