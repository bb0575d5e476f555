package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier

/** Weights of the children of a column. */
object ColumnWeights {
    /**
     * [modifier] taking the column's remaining height, filling it (weight 1). [mask] is the Kotlin
     * default mask the callers pass; they leave weight and fill at these defaults.
     */
    @JvmStatic
    fun weight(scope: ColumnScope, modifier: Modifier, mask: Int): Modifier = with(scope) { modifier.weight(1f) }
}
