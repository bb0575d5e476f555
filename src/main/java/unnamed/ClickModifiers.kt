package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * Click handling on modifiers, for the Java callers.
 */
object ClickModifiers {
    /**
     * Clickable with Kotlin's default mask of `Modifier.clickable`: mask bit 1 leaves [enabled] at true,
     * mask bit 4 leaves [role] out (2, the click label, is always left out).
     */
    @JvmStatic
    @JvmName("clickable")
    fun clickable(modifier: Modifier, enabled: Boolean, role: Role?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            role = if (mask and 4 != 0) null else role,
            onClick = onClick,
        )

    /** Runs [onClick] on a click without drawing a second ripple over the element. */
    @Composable
    @JvmStatic
    fun clickWithoutIndication(modifier: Modifier, onClick: () -> Unit): Modifier =
        modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick,
        )
}
