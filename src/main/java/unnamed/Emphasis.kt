package unnamed

import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/** How strongly a block of content stands out: titles high, supporting lines medium. */
enum class EmphasisLevel { High, Medium }

/**
 * Draws content at an emphasis level; disabled content is drawn at the disabled level instead.
 */
object Emphasis {
    @Composable
    @JvmStatic
    fun Provide(disabled: Boolean, level: EmphasisLevel, content: @Composable () -> Unit) {
        // Disabled is checked first, so a disabled High block still draws at
        // ContentAlpha.disabled.
        val alpha = when {
            disabled -> ContentAlpha.disabled
            level == EmphasisLevel.High -> ContentAlpha.high
            else -> ContentAlpha.medium
        }
        // Only this subtree reads the new alpha; outside it, LocalContentAlpha keeps its previous
        // value.
        CompositionLocalProvider(LocalContentAlpha provides alpha, content = content)
    }
}
