package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.layer.GraphicsLayer as UiGraphicsLayer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import org.jetbrains.skia.PathFillMode

// The chart code's drawing names on Compose's own drawing. Offsets and sizes are two floats
// packed in a long (x or width in the high half); colours are Compose colour values.

private fun Long.high() = Float.fromBits((this ushr 32).toInt())
/**
 * toInt keeps the lower 32 bits, which are the y or height float.
 */
private fun Long.low() = Float.fromBits(toInt())
private fun Long.offset() = Offset(high(), low())
private fun Long.size() = Size(high(), low())
/**
 * The long is taken as Compose's packed colour value without change.
 */
private fun Long.color() = Color(toULong())
/**
 * y is masked because a negative float widens with sign bits. -1f (0xBF800000) becomes
 * 0xFFFFFFFFBF800000 and would overwrite x in the or.
 */
internal fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

/**
 * Chart code passes blend modes as indexes into this list, so the order is fixed. Index 3 is
 * SrcOver, StrokeStyle's default; an index outside 0..28 throws.
 */
private val blendModes = listOf(
    BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn, BlendMode.DstIn,
    BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor, BlendMode.Plus, BlendMode.Modulate,
    BlendMode.Screen, BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten, BlendMode.ColorDodge, BlendMode.ColorBurn,
    BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference, BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue,
    BlendMode.Saturation, BlendMode.Color, BlendMode.Luminosity,
)
private fun Int.blend() = blendModes[this]
/**
 * 0 is Butt, 1 is Round, 2 is Square. Any other value throws IndexOutOfBoundsException.
 */
private fun Int.cap() = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[this]

/** How a shape is drawn: filled, or stroked. */
abstract class DrawStyle {
    abstract val style: androidx.compose.ui.graphics.drawscope.DrawStyle
}

object FillStyle : DrawStyle() {
    override val style = Fill
}

/** A stroke [width] px wide; bits 2, 4 and 8 of [mask] leave the miter, cap and join at Compose's defaults. */
class StrokeParams(width: Float, miter: Float, cap: Int, join: Int, mask: Int) : DrawStyle() {
    /**
     * Only with all three bits set (14 = 2 | 4 | 8) are Compose's defaults used. Otherwise both
     * miter and cap come from the arguments.
     */
    override val style = if (mask and 14 == 14) Stroke(width) else Stroke(width, miter, cap.cap())
}

/** A line's look: colour, [width] in dp, alpha, cap, dash effect and blend mode. */
class StrokeStyle(
    @JvmField val color: Long,
    @JvmField val width: Float = 1f,
    @JvmField val alpha: Float = 1f,
    @JvmField val cap: Int = 0,
    @JvmField val pathEffect: PathEffect? = null,
    @JvmField val blendMode: Int = 3,
) : DrawStyle() {
    /**
     * A new Stroke is made on each read. Colour, alpha and blend mode are not part of it.
     */
    override val style get() = Stroke(width, cap = cap.cap(), pathEffect = pathEffect)
}

/** The paint a shape is filled with. */
class PaintSource(@JvmField val brush: Brush)

/** A graphics layer that records what a chart draw block draws. */
class GraphicsLayer(private val layer: UiGraphicsLayer) {
    fun record(density: Density, direction: LayoutDirection, size: Long, block: (DrawScopeHelper) -> Unit) =
        layer.record(density, direction, IntSize((size ushr 32).toInt(), size.toInt())) { block(DrawScopeAdapter(this)) }
}

/** The draw scope's density, layout direction, canvas and size. */
class DrawParams(
    @JvmField var density: Density,
    @JvmField var layoutDirection: LayoutDirection,
    @JvmField var canvas: Canvas,
    @JvmField var size: Long,
)

/**
 * A draw scope's context as the chart code reaches it through Compose's nesting (canvas scope,
 * draw context, its host or state, their params and transform); here one object holds it all.
 */
open class CanvasDrawContext(private val scope: DrawScope) {
    /**
     * The size is packed once from the scope; a later resize is not seen by this context.
     */
    @JvmField val params = DrawParams(scope, scope.layoutDirection, scope.drawContext.canvas, pack(scope.size.width, scope.size.height))
    /**
     * host, state and transform all point back to this object, so the chart code's chains of
     * lookups end here.
     */
    @JvmField val host = this
    @JvmField val state = this
    @JvmField val transform = this
    /**
     * null when the draw context has no graphics layer.
     */
    @JvmField var layer: GraphicsLayer? = scope.drawContext.graphicsLayer?.let(::GraphicsLayer)

    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, op: Int) =
        scope.drawContext.transform.clipRect(left, top, right, bottom, if (op == 0) ClipOp.Difference else ClipOp.Intersect)
}

class DrawContext(private val scope: DrawScope) : CanvasDrawContext(scope) {
    @JvmField val canvasScope = this
    @JvmField val drawContext: CanvasDrawContext = this

    fun getSize() = params.size

    /**
     * This works only when the scope is a ContentDrawScope, as in DrawModifierNode. Any other
     * scope throws ClassCastException.
     */
    fun drawContent() = (scope as ContentDrawScope).drawContent()
}

/** Draws with [block] around the node's own content. */
class DrawModifierNode(block: (DrawContext) -> Unit) : Modifier by Modifier.drawWithContent({ block(DrawContext(this)) })

/** A Compose draw scope under the chart code's [DrawScopeHelper]. */
class DrawScopeAdapter(private val scope: DrawScope) : DrawScopeHelper, Density by scope {
    // Made on the first getDrawContext call, then reused for this adapter.
    private val context by lazy { DrawContext(scope) }

    override fun getLayoutDirection() = scope.layoutDirection
    override fun getDrawContext() = context
    // Uses the scope's density. At density 2, 3dp gives 6px.
    override fun toPx(dp: Float) = with(scope) { dp.dp.toPx() }

    override fun drawRect(color: Long, topLeft: Long, size: Long, alpha: Float, blendMode: Int) =
        scope.drawRect(color.color(), topLeft.offset(), size.size(), alpha, blendMode = blendMode.blend())

    override fun drawRoundRect(color: Long, topLeft: Long, size: Long, distance: Long, drawStyle: DrawStyle, alpha: Float) =
        scope.drawRoundRect(color.color(), topLeft.offset(), size.size(), CornerRadius(distance.high(), distance.low()), drawStyle.style, alpha)

    override fun drawCircle(color: Long, radius: Float, center: Long, style: DrawStyle) =
        scope.drawCircle(color.color(), radius, center.offset(), style = style.style)

    override fun drawArc(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, drawStyle: DrawStyle) =
        scope.drawArc(color.color(), startAngle, sweepAngle, false, topLeft.offset(), size.size(), style = drawStyle.style)

    override fun drawOval(color: Long, topLeft: Long, size: Long, alpha: Float, blendMode: Int) =
        scope.drawOval(color.color(), topLeft.offset(), size.size(), alpha, blendMode = blendMode.blend())

    override fun drawPaint(paint: PaintSource, topLeft: Long, size: Long, alpha: Float, drawStyle: DrawStyle, colorFilter: ColorFilter?, blendMode: Int) =
        scope.drawRect(paint.brush, topLeft.offset(), size.size(), alpha, drawStyle.style, colorFilter, blendMode.blend())

    override fun drawPaintRect(paint: PaintSource, topLeft: Long, size: Long, distance: Long, alpha: Float, drawStyle: DrawStyle, colorFilter: ColorFilter?, blendMode: Int) =
        scope.drawRoundRect(paint.brush, topLeft.offset(), size.size(), CornerRadius(distance.high(), distance.low()), alpha, drawStyle.style, colorFilter, blendMode.blend())

    override fun drawPathWithPaint(path: Path, paint: PaintSource, alpha: Float, drawStyle: DrawStyle, colorFilter: ColorFilter?, blendMode: Int) =
        scope.drawPath(path, paint.brush, alpha, drawStyle.style, colorFilter, blendMode.blend())

    override fun drawOutline(outline: Shape, color: Long, topLeft: Long, size: Long, alpha: Float, colorFilter: ColorFilter?, blendMode: Int) =
        scope.drawOutline(outline.createOutline(size.size(), scope.layoutDirection, scope), color.color(), alpha, Fill, colorFilter, blendMode.blend())

    override fun drawPath(path: Path, color: Long, alpha: Float, drawStyle: DrawStyle) =
        scope.drawPath(path, color.color(), alpha, drawStyle.style)

    override fun drawPath(path: PathBuilder, color: Long, alpha: Float, drawStyle: DrawStyle, colorFilter: ColorFilter?, blendMode: Int) =
        scope.drawPath(path.path.asComposePath(), color.color(), alpha, drawStyle.style, colorFilter, blendMode.blend())

    override fun drawPaintOval(paint: PaintSource, topLeft: Long, size: Long, alpha: Float, angle: Float, colorFilter: ColorFilter?, blendMode: Int) =
        scope.drawOval(paint.brush, topLeft.offset(), size.size(), alpha, Fill, colorFilter, blendMode.blend())

    override fun drawLine(color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, pathEffect: PathEffect?, alpha: Float, blendMode: Int) =
        scope.drawLine(color.color(), start.offset(), end.offset(), strokeWidth, cap.cap(), pathEffect, alpha, blendMode = blendMode.blend())
}

/** A Compose canvas whose draw block takes the chart's [DrawScopeHelper]. */
object CanvasKt {
    @JvmStatic
    @Composable
    fun Canvas(modifier: Modifier, onDraw: (DrawScopeHelper) -> Unit) =
        androidx.compose.foundation.Canvas(modifier) { onDraw(DrawScopeAdapter(this)) }
}

/** A path being built on a Skia path: [lineTo] adds to it, [addPath] appends another. */
class PathBuilder(@JvmField val path: org.jetbrains.skia.Path) {
    @JvmField var state = 0
    @JvmField var dirty = false

    fun prepare() {
        dirty = true
    }

    fun refresh() {
        dirty = false
    }

    fun lineTo(x: Float, y: Float) {
        path.lineTo(x, y)
    }

    fun setFillType(type: Int) {
        // 1 selects even-odd filling. Any other value selects winding.
        path.fillMode = if (type == 1) PathFillMode.EVEN_ODD else PathFillMode.WINDING
    }

    companion object {
        @JvmStatic
        fun addPath(to: PathBuilder, from: PathBuilder) {
            to.path.addPath(from.path)
        }
    }
}

object Geometry {
    /** The middle of a packed size. */
    @JvmStatic
    fun getCenter(size: Long) = pack(size.high() / 2, size.low() / 2)
}
