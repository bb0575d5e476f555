package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Arrangements of the children of rows and columns.
 */
object Arrangements {
    @JvmField
    val Top: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val Start: Arrangement.Horizontal = Arrangement.Start

    /** Children [space] dp apart. */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
