package unnamed

import androidx.compose.ui.graphics.Color

/** Arithmetic on packed colour values, as the theme palette holds them. */
object ColorMath {
    /** The packed [color] with its alpha set to [alpha]. */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
