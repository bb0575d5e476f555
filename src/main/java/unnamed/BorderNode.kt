package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.requireLayoutDirection
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection

/** The node of a BorderElement: its brush and two sizes; measures its child as it is. */
class BorderNode(@JvmField var brush: Brush, @JvmField var width: Int, @JvmField var height: Int) :
    Modifier.Node(), LayoutModifierNode {
    @JvmField
    var resolvedBrush: Brush? = null

    @JvmField
    var dirty = false

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        // Every measure clears dirty.
        dirty = false
        // The child is measured and placed at (0, 0) at its own size. Brush, width and height
        // never change the layout.
        return layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
}

/** The brush a node draws with in the given layout direction. */
object BrushResolver {
    @JvmStatic
    fun resolve(brush: Brush, layoutDirection: LayoutDirection): Brush = brush
}

/** The layout a modifier node is attached to: its direction, and a new measure when the node changes. */
class LayoutNodes private constructor(private val node: DelegatableNode) {
    @JvmField
    val layoutDirection: LayoutDirection = node.requireLayoutDirection()

    fun requestRemeasure() {
        (node as? LayoutModifierNode)?.invalidateMeasurement()
    }

    companion object {
        @JvmStatic
        fun of(node: DelegatableNode) = LayoutNodes(node)
    }
}
