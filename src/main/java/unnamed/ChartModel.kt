package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.dp
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow
import androidx.compose.ui.unit.Constraints as UiConstraints

/** One point of a line series. */
class DataPoint(@JvmField val x: Float, @JvmField val y: Float)

/** A linear axis from [min] to [max] (larger than [min]), with a major tick at least every [tickSpacing] dp. */
class SeriesData(private val min: Float, private val max: Float, private val tickSpacing: Float = 40f) {
    /** Where [value] lies on the axis: 0 at [min], 1 at [max]. */
    fun normalize(value: Float) = (value - min) / (max - min)

    /** Major tick values for an axis [length] dp long: steps of 1, 2 or 5 times a power of ten. */
    fun ticks(length: Float): List<Float> {
        // This is the value span per tick, for as many ticks as fit at tickSpacing, never fewer
        // than one. For example, 0 to 100 over 200 dp at 40 gives 5 ticks, so raw is 20.
        val raw = (max - min) / (length / tickSpacing).coerceAtLeast(1f)
        // This is the power of ten at or below raw, for example 10 for 20. It needs max > min, so
        // raw is positive.
        val magnitude = 10f.pow(floor(log10(raw)))
        // This picks the smallest of 1, 2, 5 and 10 times magnitude that reaches raw. For example,
        // raw 20 gives 20 and raw 23 gives 50.
        val step = listOf(1f, 2f, 5f, 10f).first { it * magnitude >= raw } * magnitude
        // Ticks start at the first multiple of step at or above min. The step/1000 slack keeps max
        // when float sums overshoot it. For example, 0 to 100 by 20 gives 0, 20, 40, 60, 80, 100.
        return generateSequence(ceil(min / step) * step) { it + step }.takeWhile { it <= max + step / 1000 }.toList()
    }
}

/** An axis' title, the label drawn at each major tick value and the axis line's look. */
class AxisSpec(
    @JvmField val title: @Composable () -> Unit,
    @JvmField val label: @Composable LabelFormatter.(Any?) -> Unit,
    @JvmField val scale: StrokeStyle,
)

class AxisValues(@JvmField val values: List<Float>)

/** What an axis' labels are drawn in. */
class LabelFormatter(@JvmField val axisValues: AxisValues)

/** Where an axis' major and minor grid lines lie, 0 to 1 along it. */
open class AxisLines(private val major: List<Float>, private val minor: List<Float>) {
    fun majorTicks() = major
    fun minorTicks() = minor
}

/** An axis laid out: [orientation] 1 is the x axis, 2 the y axis. */
class AxisLayout(@JvmField val orientation: Int, @JvmField val style: StrokeStyle, @JvmField val axisValues: AxisValues, major: List<Float>, minor: List<Float>) :
    AxisLines(major, minor)

object AxisLayoutKt {
    /** Lays out [model] along an axis [length] dp long: major ticks, and a minor one between each two. */
    @JvmStatic
    fun create(orientation: Int, model: SeriesData, style: StrokeStyle, length: Float): AxisLayout {
        val major = model.ticks(length)
        // A minor tick sits midway between each two majors, so fewer than two majors give no minor
        // ticks.
        val minor = major.zipWithNext { a, b -> (a + b) / 2 }
        // The labels get the raw tick values, while the tick positions are normalised to between 0
        // and 1.
        return AxisLayout(orientation, style, AxisValues(major), major.map(model::normalize), minor.map(model::normalize))
    }
}

class GridSpec(@JvmField val majorX: StrokeStyle?, @JvmField val minorX: StrokeStyle?, @JvmField val majorY: StrokeStyle?, @JvmField val minorY: StrokeStyle?)

object GridSpecKt {
    @JvmField val gridModifier: Modifier = Modifier.fillMaxSize()
    @JvmField val xTitleModifier: Modifier = Modifier.padding(top = 4.dp)
    @JvmField val yTitleModifier: Modifier = Modifier.padding(end = 4.dp)
}

/** A chart's state. */
class ChartState

/** The grid lines a chart takes when it is given none. */
class ChartTheme(@JvmField val majorGridLine: StrokeStyle, @JvmField val minorGridLine: StrokeStyle)

object ColorSchemes {
    @JvmField val localTheme = staticCompositionLocalOf {
        // The default grid has gray major lines and light gray minor lines at 0.5 width.
        ChartTheme(StrokeStyle(Color.Gray.value.toLong()), StrokeStyle(Color.LightGray.value.toLong(), 0.5f))
    }

    @JvmField val LocalLineSeriesState = staticCompositionLocalOf { LineSeriesState() }
}

/** Places a series' points in a draw area of a packed size: x to the right, y up from the bottom. */
open class PointMapper(@JvmField val xScale: SeriesData, @JvmField val yScale: SeriesData) {
    fun mapPoint(point: DataPoint, size: Long): Long {
        // Here the size packs the width and height as Float bits, width high. This differs from
        // Constraints, which packs Ints.
        val width = Float.fromBits((size ushr 32).toInt())
        val height = Float.fromBits(size.toInt())
        // The y axis is flipped so that the axis minimum is at the bottom. For example, height 100
        // at 0.25 gives 75.
        return pack(width * xScale.normalize(point.x), height - height * yScale.normalize(point.y))
    }

    fun place(point: DataPoint, size: Long) = mapPoint(point, size)
}

/** What a chart's series content is drawn in: its two axes. */
class ChartScopeImpl(x: SeriesData, y: SeriesData) : PointMapper(x, y)

/** Where a series' line vertices go. */
class Positioner(@JvmField val placement: PointMapper)

/** A series' area below its line. */
object Fill

/** The colour an area is filled with. */
class Shadow(@JvmField val color: Long, @JvmField val alpha: Float = 1f, @JvmField val blendMode: Int = 3)

/** How a line series is drawn in. */
class LineSeriesState(@JvmField val animationSpec: AnimationSpec<Float> = tween(500))

/** How much of a line series is drawn, from 0 to 1, as it is drawn in. */
class SeriesHolder(initial: Float) {
    /**
     * Each write to this state makes its readers recompose.
     */
    @JvmField val progress = Progress(initial)

    class Progress(initial: Float) {
        @JvmField val state = mutableStateOf(initial)
    }

    /**
     * Progress runs from its current value to 1, and every frame is written back to the state.
     */
    suspend fun animateIn(state: LineSeriesState) =
        animate(progress.state.value, 1f, animationSpec = state.animationSpec) { value, _ -> progress.state.value = value }
}

object SeriesHolders {
    @JvmStatic
    fun create(initial: Float) = SeriesHolder(initial)
}

/** A node's children, each measured in its constraints and placed at its top left. */
object EmptyMeasure : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: UiConstraints): MeasureResult {
        // Each child is measured with the parent's constraints as given, and the node takes the
        // full maximum size.
        val placeables = measurables.map { it.measure(constraints) }
        return layout(constraints.maxWidth, constraints.maxHeight) { placeables.forEach { it.place(0, 0) } }
    }
}

/** Places the composable of each point, centred on where the point lies. */
class `LineSeriesKt$drawEachItem$1$1`(private val points: List<*>, private val mapper: PointMapper) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: UiConstraints): MeasureResult {
        // The minimums are dropped so that each point composable takes its own size rather than
        // the whole area.
        val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
        // The size is packed as Float bits, as mapPoint expects.
        val size = pack(constraints.maxWidth.toFloat(), constraints.maxHeight.toFloat())
        return layout(constraints.maxWidth, constraints.maxHeight) {
            placeables.forEachIndexed { i, placeable ->
                val at = mapper.mapPoint(points[i] as DataPoint, size)
                // The child is centred on the point, in whole pixels.
                placeable.place(Float.fromBits((at ushr 32).toInt()).toInt() - placeable.width / 2, Float.fromBits(at.toInt()).toInt() - placeable.height / 2)
            }
        }
    }
}

/**
 * The chart area's pointer input, keyed on its two axes and its hover [content]. No chart is
 * given hover content, so it takes no gesture.
 */
class SeriesKey(@JvmField val x: SeriesData, @JvmField val y: SeriesData, @JvmField val content: Any?) : PointerInputEventHandler {
    /**
     * This returns at once, so pointer events reach the chart area but are never handled.
     */
    override suspend fun PointerInputScope.invoke() = Unit
}

/** The pointer input modifier keyed on [keys], run by [handler]. */
class PointerInputElement(key1: Any?, key2: Any?, keys: Array<Any?>, handler: SeriesKey, @Suppress("UNUSED_PARAMETER") mask: Int) :
    Modifier by Modifier.pointerInput(key1, key2, *keys, block = handler)

object PointerInputDefault

object PointerInputSupport {
    @JvmField val DEFAULT = PointerInputDefault
}

/** A list built item by item: [addAt] inserts until [ListBuilders.build] closes it. */
class ParameterList : AbstractList<Any?>() {
    /**
     * The count is kept apart from the items. size reports it, and addAt raises it.
     */
    @JvmField var length = 0
    private val items = ArrayList<Any?>()
    internal var built = false

    override val size get() = length
    override fun get(index: Int) = items[index]

    /**
     * This throws IllegalStateException once build has closed the list.
     */
    fun ensureMutable() = check(!built)

    /**
     * Items after index shift up by one.
     */
    fun addAt(index: Int, item: Any?) {
        items.add(index, item)
        length++
    }

    fun checkIsMutable() = ensureMutable()

    fun addAtInternal(index: Int, item: Any?) = addAt(index, item)

    fun currentSize() = length

    /**
     * Elements are appended in order at the end. The result is true unless elements is empty.
     */
    fun addAll(elements: Collection<Any?>): Boolean {
        elements.forEach { addAt(length, it) }
        return elements.isNotEmpty()
    }
}

object ListBuilders {
    @JvmStatic
    fun build(list: ParameterList) = list.apply { built = true }
}

/** Emits a slot's content into the node just started, then ends the node. */
object SlotContent {
    @JvmStatic
    fun emit(changed: Int, content: Any?, composer: Composer, impl: ComposerImpl, node: Boolean) {
        @Suppress("UNCHECKED_CAST")
        (content as? (androidx.compose.runtime.Composer, Int) -> Any?)?.invoke(composer, changed)
        impl.end(node)
    }
}
