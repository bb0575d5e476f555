package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

/**
 * A shape corner size that Java classes can implement: they give the size in pixels from the
 * packed shape size, and Compose's shapes take it as their own CornerSize.
 */
interface CornerSize : androidx.compose.foundation.shape.CornerSize {
    /**
     * shapeSize is the Size's packed Long, so Java implementers never handle the inline Size
     * class.
     */
    fun toPx(shapeSize: Long, density: Density): Float

    /**
     * Compose calls this overload; it hands the packed value on.
     */
    override fun toPx(shapeSize: Size, density: Density): Float = toPx(shapeSize.packedValue, density)
}
