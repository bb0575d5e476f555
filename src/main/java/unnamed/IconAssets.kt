package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** Placeholder icon shapes of the program's rows. */
object IconAssets {
    /**
     * Built once on first use, then shared by every call of trailing().
     */
    private val Trailing: ImageVector by lazy {
        ImageVector.Builder(name = "Trailing", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f)
            .path(fill = SolidColor(Color.Black)) {
                // Triangle 9,6 to 16,12 to 9,18: 7 wide, 12 tall, pointing right at mid-height.
                moveTo(9f, 6f)
                lineTo(16f, 12f)
                lineTo(9f, 18f)
                close()
            }
            .build()
    }

    /** The mark at the end of a row that opens something: one filled right-pointing triangle. */
    @JvmStatic
    fun trailing(): ImageVector = Trailing
}
