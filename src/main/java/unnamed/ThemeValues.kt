package unnamed

import androidx.compose.material.Typography
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * The program's theme as its composables read it from [ThemeLocals.THEME]: colours and text
 * styles.
 */
class ThemeValues(@JvmField val colors: ThemePalette, @JvmField val typography: ThemeTypography)

/** The theme's text styles. */
class ThemeTypography(
    @JvmField val titleLarge: TextStyle,
    @JvmField val bodyLarge: TextStyle,
    @JvmField val labelLarge: TextStyle,
)

object ThemeLocals {
    @JvmField
    val THEME = staticCompositionLocalOf {
        val material = Typography()
        ThemeValues(
            ThemePalette(Color(0xFF3F51B5).value.toLong()),
            ThemeTypography(titleLarge = material.h6, bodyLarge = material.body1, labelLarge = material.subtitle2),
        )
    }
}
