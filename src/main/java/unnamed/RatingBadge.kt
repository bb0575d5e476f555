package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** How a row's rating badge is drawn; StarOnly shows the star mark by itself. */
enum class RatingStyle { StarOnly }

/**
 * The rating badge at the end of a row's title line. The star is a plain placeholder mark.
 */
object RatingBadge {
    private val starColor = Color(0xFFFFB300)

    @Composable
    @JvmStatic
    fun draw(modifier: Modifier = Modifier, style: RatingStyle) {
        when (style) {
            RatingStyle.StarOnly ->
                Box(modifier.padding(start = 8.dp).size(14.dp).background(starColor, CircleShape))
        }
    }
}
