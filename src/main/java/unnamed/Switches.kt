package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The on/off switch of the program's rows: Material's Switch, checked in the theme tint.
 * [thumbContent] is accepted for the callers' argument shape; the Material switch draws a plain
 * thumb.
 */
object SwitchKt {
    @Composable
    @JvmStatic
    fun Switch(
        checked: Boolean,
        onCheckedChange: ((Boolean) -> Unit)?,
        modifier: Modifier = Modifier,
        thumbContent: (@Composable () -> Unit)? = null,
        enabled: Boolean = true,
        colors: SwitchColors? = null,
        interactionSource: MutableInteractionSource? = null,
    ) {
        // tint holds Color.value, the packed colour form, so Color(ULong) restores it; a plain
        // ARGB number here would give another colour.
        val tint = Color(ThemeLocals.THEME.current.colors.tint.toULong())
        // Caller colors replace the whole default, tint included; only null colors get the tinted
        // checked thumb and track.
        androidx.compose.material.Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = modifier,
            enabled = enabled,
            interactionSource = interactionSource,
            colors = colors ?: SwitchDefaults.colors(checkedThumbColor = tint, checkedTrackColor = tint),
        )
    }
}
