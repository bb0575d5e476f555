package unnamed

import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable

/**
 * Shows [content] inside [wrapper] when [condition] holds, and bare otherwise. The slots may
 * return a value, as the program's composable lambdas do.
 */
object ExpandTransitionKt {
    @Composable
    @JvmStatic
    fun ExpandTransition(
        condition: Boolean,
        wrapper: @Composable (@Composable () -> Any?) -> Any?,
        content: @Composable () -> Any?,
    ) {
        // When condition holds, the wrapper must call content itself or the content is not drawn;
        // switching condition moves content to another call site, so state it remembers is not
        // kept.
        if (condition) wrapper(content) else content()
    }
}

/** Wrappers for ExpandTransition. */
object VisibilityDefaults {
    /** Puts the content in a selection container, so the text of a row without a click action can be selected. */
    @JvmField
    val DEFAULT: @Composable (@Composable () -> Any?) -> Any? = { content -> SelectionContainer { content() } }
}
