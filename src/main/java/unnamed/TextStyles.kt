package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/** Font weights of the program's text. */
object FontWeights {
    /** Titles and headers drawn over a body style. */
    @JvmField
    val Title: FontWeight = FontWeight.SemiBold

    /** The previews' name for [Title]. */
    @JvmField
    val HEADING: FontWeight = Title
}

/**
 * TextStyle.copy for the Java callers, which pass colours and text units packed in longs. A set
 * bit of mask keeps the style's own value, as in TextStyle.copy's default mask: bit 0 color,
 * 1 fontSize, 2 fontWeight, 3 fontStyle, 7 letterSpacing, 11 background, 12 textDecoration,
 * 13 shadow, 17 lineHeight, 19 platformStyle.
 */
object TextStyles {
    @JvmStatic
    @JvmName("copy")
    fun copy(
        style: TextStyle,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontStyle: FontStyle?,
        letterSpacing: Long,
        background: Long,
        textDecoration: TextDecoration?,
        shadow: Shadow?,
        lineHeight: Long,
        platformStyle: PlatformTextStyle?,
        mask: Int,
    ): TextStyle {
        // Example: mask 0b11 keeps color and fontSize from style and takes the other values from
        // the arguments.
        fun keep(bit: Int) = mask and (1 shl bit) != 0
        // Colours arrive as packed Color.value longs and are restored with Color(ULong); text
        // units go through textUnit.
        return style.copy(
            color = if (keep(0)) style.color else Color(color.toULong()),
            fontSize = if (keep(1)) style.fontSize else textUnit(fontSize),
            fontWeight = if (keep(2)) style.fontWeight else fontWeight,
            fontStyle = if (keep(3)) style.fontStyle else fontStyle,
            letterSpacing = if (keep(7)) style.letterSpacing else textUnit(letterSpacing),
            background = if (keep(11)) style.background else Color(background.toULong()),
            textDecoration = if (keep(12)) style.textDecoration else textDecoration,
            shadow = if (keep(13)) style.shadow else shadow,
            lineHeight = if (keep(17)) style.lineHeight else textUnit(lineHeight),
            platformStyle = if (keep(19)) style.platformStyle else platformStyle,
        )
    }

    /** A text unit from its packed form: the unit type in bits 32-39, the float value below. */
    private fun textUnit(packed: Long): TextUnit {
        // The low 32 bits are the float's bit pattern; the unit type is read separately from bits
        // 32-39.
        val value = Float.fromBits(packed.toInt())
        // Type 1 is Sp and 2 is Em; any other type, 0 included, gives Unspecified and discards the
        // value. Example: (1L shl 32) or the bits of 16f gives 16.sp.
        return when (packed and (0xFFL shl 32)) {
            1L shl 32 -> TextUnit(value, TextUnitType.Sp)
            2L shl 32 -> TextUnit(value, TextUnitType.Em)
            else -> TextUnit.Unspecified
        }
    }
}
