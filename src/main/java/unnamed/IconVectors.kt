package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/*
 * The program's small icons. Placeholders: each is one solid shape on a 24x24 grid, in its own
 * colour so the icons tell apart.
 */

/** A 14 dp bullet beside captions, notes and hints: a grey dot. */
object SmallIconVector {
    /**
     * Radius 6 gives a 12-unit dot, 7 dp across when the icon is shown at 14 dp.
     */
    @JvmStatic
    val vector: ImageVector by lazy { circleIcon("Small", Color(0xFF757575), radius = 6f) }
}

/** Information: a blue disc. */
object InfoIconVector {
    @JvmStatic
    val vector: ImageVector by lazy { circleIcon("Info", Color(0xFF1E88E5)) }
}

/** Warning: an amber rounded square. */
object WarningIconVector {
    @JvmStatic
    val vector: ImageVector by lazy { roundedSquareIcon("Warning", Color(0xFFFFA000)) }
}

/** Status: a purple disc. */
object StatusIconVector {
    @JvmStatic
    val vector: ImageVector by lazy { circleIcon("Status", Color(0xFF8E24AA)) }
}

/** Done: a green disc. */
object CheckIconVector {
    @JvmStatic
    val vector: ImageVector by lazy { circleIcon("Check", Color(0xFF43A047)) }
}

/** Close: a red rounded square. */
object CloseIconVector {
    @JvmStatic
    val vector: ImageVector by lazy { roundedSquareIcon("Close", Color(0xFFE53935)) }
}

/**
 * The viewport equals the 24 dp size, so one path unit draws as one dp.
 */
private fun solidIcon(name: String, color: Color, shape: PathBuilder.() -> Unit): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
        .addPath(PathBuilder().apply(shape).nodes, fill = SolidColor(color))
        .build()

/** A filled circle of [radius] in the middle of the grid. */
private fun circleIcon(name: String, color: Color, radius: Float = 10f) = solidIcon(name, color) {
    // The two arcs each span 2r, out to 12 + r and back: radius 10 fills x 2 to 22, radius 6 fills
    // x 6 to 18.
    moveTo(12f - radius, 12f)
    arcToRelative(radius, radius, 0f, true, true, 2 * radius, 0f)
    arcToRelative(radius, radius, 0f, true, true, -2 * radius, 0f)
    close()
}

/** A filled 18x18 square with corners rounded by 3. */
private fun roundedSquareIcon(name: String, color: Color) = solidIcon(name, color) {
    // Straight runs start r in from each corner: the sides span 3 to 21, leaving 12 straight (18 -
    // 2 * 3).
    val r = 3f
    moveTo(3f + r, 3f)
    horizontalLineTo(21f - r)
    arcTo(r, r, 0f, false, true, 21f, 3f + r)
    verticalLineTo(21f - r)
    arcTo(r, r, 0f, false, true, 21f - r, 21f)
    horizontalLineTo(3f + r)
    arcTo(r, r, 0f, false, true, 3f, 21f - r)
    verticalLineTo(3f + r)
    arcTo(r, r, 0f, false, true, 3f + r, 3f)
    close()
}
