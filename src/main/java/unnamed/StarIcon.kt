package unnamed

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/** How a card section marks itself with a star; the star alone is the default. */
enum class StarVisibility {
    StarOnly,
}

/**
 * The star that marks a card section (ElevatedPanel shows it above or next to the title).
 */
object StarIconKt {
    /** Star colour, apart from the theme tint so the mark stands out. */
    private val StarColor = Color(0xFFFFB300)

    /** Placeholder star: one filled five-pointed path on a 24-unit grid. */
    private val Star: ImageVector by lazy {
        // Built once, on first use, and then shared by every StarIcon call.
        ImageVector.Builder(name = "Star", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f)
            .path(fill = SolidColor(Color.Black)) {
                // Ten vertices alternate between the outer radius 11 and the inner radius 4.5, 36
                // degrees apart.
                for (i in 0 until 10) {
                    val radius = if (i % 2 == 0) 11f else 4.5f
                    // Starting at -PI/2 puts vertex 0 straight up, and each step adds PI/5.
                    val angle = -PI / 2 + i * PI / 5
                    val x = 12f + radius * cos(angle).toFloat()
                    // The centre is at (12, 12.5). The top point lands at y 1.5 and the two lowest
                    // points near y 21.4, inside the 24-unit viewport.
                    val y = 12.5f + radius * sin(angle).toFloat()
                    if (i == 0) moveTo(x, y) else lineTo(x, y)
                }
                close()
            }
            .build()
    }

    @Composable
    @JvmStatic
    fun StarIcon(modifier: Modifier = Modifier, visibility: StarVisibility) {
        when (visibility) {
            // The tint replaces the path's black fill with StarColor.
            StarVisibility.StarOnly -> Icon(Star, contentDescription = "Star", modifier = modifier, tint = StarColor)
        }
    }
}
