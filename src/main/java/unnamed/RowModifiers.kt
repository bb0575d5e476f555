package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.semantics.Role

/**
 * Click handling of a row, as Modifier.clickable(enabled, onClickLabel, role, interactionSource,
 * onClick) with Kotlin's default mask: bit 0 leaves out [enabled], bit 2 the role, bit 3 the
 * interaction source.
 */
object Clickables {
    /**
     * Bit 0 set means enabled was left out, so it takes clickable's own default of true; bit 2 set
     * leaves the role unset.
     */
    @JvmStatic
    @JvmName("clickable")
    fun clickable(modifier: Modifier, enabled: Boolean, role: Role?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(
            enabled = mask and 1 != 0 || enabled,
            role = if (mask and 4 != 0) null else role,
            onClick = onClick,
        )

    /**
     * Same mask rules, but here bit 3 set passes no interaction source in place of the given one.
     */
    @JvmStatic
    @JvmName("clickable")
    fun clickable(modifier: Modifier, enabled: Boolean, interactionSource: MutableInteractionSource?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(
            enabled = mask and 1 != 0 || enabled,
            interactionSource = if (mask and 8 != 0) null else interactionSource,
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

/** Backgrounds of rows. */
object BackgroundModifiers {
    /** [modifier] drawn over a rectangle of the packed [color]. */
    @JvmStatic
    fun background(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))
}

/** Runs [action] when Enter or Space is released while the row (or a child) has focus. */
class KeyActionHandler(private val action: () -> Unit) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        // Only the release acts, so holding a key, which repeats KeyDown, runs the action once;
        // KeyDown returns false and passes on.
        if (event.type != KeyEventType.KeyUp) return false
        // Any other key is left unconsumed, so other handlers still see it.
        if (event.key != Key.Enter && event.key != Key.NumPadEnter && event.key != Key.Spacebar) return false
        action()
        // Consuming the release keeps a parent handler from running its own action for the same
        // key.
        return true
    }
}

/** Key handlers of a row: [onKeyEvent] after its children, [onPreviewKeyEvent] before them. */
class KeyActionElement(
    onKeyEvent: ((KeyEvent) -> Boolean)?,
    onPreviewKeyEvent: ((KeyEvent) -> Boolean)?,
) : Modifier by Modifier
    .then(if (onKeyEvent != null) Modifier.onKeyEvent(onKeyEvent) else Modifier)
    .then(if (onPreviewKeyEvent != null) Modifier.onPreviewKeyEvent(onPreviewKeyEvent) else Modifier)

/** The focus properties of a node, as a properties block sets them. */
class PropertiesScope(private val properties: FocusProperties) {
    /** Takes the node out of focus traversal, e.g. a switch whose row already handles keys. */
    fun clear() {
        // Only focusability changes; the node's other focus properties stay as the block found
        // them.
        properties.canFocus = false
    }
}

/** A block that sets focus properties. */
class PropertiesBlock(@JvmField val block: (PropertiesScope) -> Unit)

/** Focus properties of a node, set by [block] (Modifier.focusProperties). */
class PropertiesElement(block: PropertiesBlock) :
    Modifier by Modifier.focusProperties({ block.block(PropertiesScope(this)) })
