@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.constrain
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.unit.Constraints as UiConstraints

/* The parts SizeAnimationNode (Compose's size-animation layout node) runs on: Compose's layout
 * modifier node, measure scope, placeable and Animatable, with sizes and constraints in their
 * packed JVM form (width in the high half). */

private fun pack(width: Int, height: Int) = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)

/** A layout modifier node measured through [measurePacked] with the packed constraints. */
abstract class LayoutModifierBase : Modifier.Node(), LayoutModifierNode {
    // The constraints arrive as Compose's packed Constraints.value. SizeConstraints.of turns them
    // back.
    abstract fun measurePacked(scope: LayoutScope, measurable: TitleLayout, constraints: Long): ChartResult

    // New wrappers are made for every measure call, so none of them keep anything between passes.
    override fun MeasureScope.measure(measurable: Measurable, constraints: UiConstraints): MeasureResult =
        measurePacked(LayoutScope(this), TitleLayout(measurable), constraints.value)
}

enum class Direction { Ltr, Rtl }

class LayoutScope(@JvmField val scope: MeasureScope) {
    val layoutDirection get() = if (scope.layoutDirection == LayoutDirection.Ltr) Direction.Ltr else Direction.Rtl
    val isLookingAhead get() = scope.isLookingAhead

    fun layout(width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int>, placementBlock: (PlacementContext) -> Unit) =
        ChartResult(scope.layout(width, height, alignmentLines) { placementBlock(PlacementContext(this)) })
}

class MeasuredItem(@JvmField val placeable: Placeable) {
    @JvmField val width = placeable.width
    @JvmField val height = placeable.height
}

class PlacementContext(@JvmField val scope: Placeable.PlacementScope) {
    companion object {
        @JvmStatic
        fun place(context: PlacementContext, item: MeasuredItem, offset: Long) =
            with(context.scope) { item.placeable.place(IntOffset((offset shr 32).toInt(), offset.toInt())) }
    }
}

/** Compose's Constraints in their packed form; [create] keeps the default-argument mask. */
object SizeConstraints {
    fun of(value: Long) = UiConstraints(value)

    @JvmStatic
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long = UiConstraints(
        if (mask and 1 != 0) 0 else minWidth,
        if (mask and 2 != 0) UiConstraints.Infinity else maxWidth,
        if (mask and 4 != 0) 0 else minHeight,
        if (mask and 8 != 0) UiConstraints.Infinity else maxHeight,
    ).value

    @JvmStatic
    fun constrain(constraints: Long, size: Long): Long =
        UiConstraints(constraints).constrain(IntSize((size shr 32).toInt(), size.toInt())).let { pack(it.width, it.height) }
}

object TwoWayConverters {
    /** Compose's IntSize converter over packed sizes. */
    @JvmField
    val INT_SIZE: TwoWayConverter<PackedSize, AnimationVector2D> = TwoWayConverter(
        { IntSize.VectorConverter.convertToVector(IntSize((it.packedValue shr 32).toInt(), it.packedValue.toInt())) },
        { IntSize.VectorConverter.convertFromVector(it).let { size -> PackedSize(pack(size.width, size.height)) } },
    )
}

/** Compose's Animatable of a packed size, with its value, running and target states. */
class SizeAnimatable(
    initialValue: PackedSize,
    converter: TwoWayConverter<PackedSize, AnimationVector2D>,
    visibilityThreshold: PackedSize?,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) {
    @JvmField val animatable = Animatable(initialValue, converter, visibilityThreshold)
    @JvmField val animationState = SizeAnimationState(animatable.asState())
    /**
     * Animatable's running flag and target are snapshot-backed, so a measure reading these states
     * runs again when they change.
     */
    @JvmField val runningState: State<Boolean> = derivedStateOf { animatable.isRunning }
    @JvmField val targetState: State<PackedSize> = derivedStateOf { animatable.targetValue }
}

class SizeAnimationState(@JvmField val valueState: State<PackedSize>)

/**
 * Mutable: it is set to the current value each time the target changes.
 */
class AnimationData(@JvmField val animatable: SizeAnimatable, @JvmField var startSize: Long)

/** Animates the node's size to [target] with the node's spec. */
class AnimateSizeTask(
    private val state: AnimationData,
    private val target: Long,
    private val node: SizeAnimationNode,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the animation ends. It ends with CancellationException when a newer animateTo
     * on the same animatable takes over.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        state.animatable.animatable.animateTo(PackedSize(target), node.animationSpec)
    }
}
