package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** Font weights of the program's text. */
object FontWeights {
    /** Titles and headers drawn over a body style. */
    @JvmField
    val Title: FontWeight = FontWeight.SemiBold
}

/** Text style changes for the Java readers. */
object TextStyles {
    /**
     * [style] with some attributes replaced, as TextStyle.copy with Kotlin's default mask: bit 0
     * leaves out [color] (packed), bit 2 leaves out [fontWeight]. The other arguments stand for
     * attributes the callers always leave out; they are not applied.
     */
    @JvmStatic
    fun copy(
        style: TextStyle,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontStyle: Any?,
        letterSpacing: Long,
        lineHeight: Long,
        textAlign: Any?,
        textDecoration: Any?,
        background: Long,
        shadow: Any?,
        mask: Int,
    ): TextStyle = style.copy(
        color = if (mask and 1 != 0) style.color else Color(color.toULong()),
        fontWeight = if (mask and 4 != 0) style.fontWeight else fontWeight,
    )
}
