package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.SubcomposeMeasureScope as UiSubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints as UiConstraints

/** A chart's measure scope: subcomposes its slots, whose measurables come back as [TitleLayout]s. */
class SubcomposeMeasureScope(@JvmField val scope: UiSubcomposeMeasureScope) {
    /**
     * The content's lambda is cast to a plain composable, so it must hold one; each measurable
     * that comes back is wrapped as a TitleLayout.
     */
    @Suppress("UNCHECKED_CAST")
    fun subcompose(key: Any?, content: ComposableLambda): List<TitleLayout> =
        scope.subcompose(key, (content.lambda as Any) as @Composable () -> Unit).map(::TitleLayout)

    /**
     * This is the dp value as a bare Float, not a Dp.
     */
    fun toDp(px: Int) = with(scope) { px.toDp().value }
}

/** One subcomposed slot of a chart. */
class TitleLayout(@JvmField val measurable: Measurable) {
    fun intrinsicWidth(height: Int) = measurable.maxIntrinsicWidth(height)
    fun intrinsicHeight(width: Int) = measurable.maxIntrinsicHeight(width)
    fun measure(constraints: Long) = MeasuredItem(measurable.measure(SizeConstraints.of(constraints)))
}

/** A chart's largest width and height, packed (width in the high half). */
class Constraints(@JvmField val value: Long) {
    companion object {
        /**
         * The width goes in the high 32 bits and the height in the low 32. For example, 300 by 200
         * packs as (300 shl 32) or 200, and maxWidth and maxHeight read those two halves back.
         */
        fun of(constraints: UiConstraints) = Constraints((constraints.maxWidth.toLong() shl 32) or constraints.maxHeight.toLong())

        @JvmStatic
        fun maxWidth(value: Long) = (value ushr 32).toInt()

        @JvmStatic
        fun maxHeight(value: Long) = value.toInt()
    }
}

class ChartResult(result: MeasureResult) : MeasureResult by result

/** A chart's slots, measured and placed by [ChartLayoutResult]. */
class ChartLayoutSpec(
    @JvmField val grid: TitleLayout,
    @JvmField val chart: TitleLayout,
    @JvmField val xAxis: TitleLayout,
    @JvmField val xLabels: List<TitleLayout>,
    @JvmField val xTitle: TitleLayout,
    @JvmField val yAxis: TitleLayout,
    @JvmField val yLabels: List<TitleLayout>,
    @JvmField val yTitle: TitleLayout,
)

/**
 * Lays a chart out in its largest size: the y title, the y labels and the y axis on the left, the
 * x axis, the x labels and the x title below, the chart and its grid in what is left; each label
 * at its tick.
 */
class ChartLayoutResult(private val x: AxisLayout, private val y: AxisLayout) {
    fun measure(scope: SubcomposeMeasureScope, spec: ChartLayoutSpec, constraints: Long): ChartResult {
        val width = Constraints.maxWidth(constraints)
        val height = Constraints.maxHeight(constraints)
        // The minimum is 0, so titles and labels take their own size, up to the whole chart.
        val loose = UiConstraints(maxWidth = width, maxHeight = height)
        val yTitle = spec.yTitle.measurable.measure(loose)
        val xTitle = spec.xTitle.measurable.measure(loose)
        val yLabels = spec.yLabels.map { it.measurable.measure(loose) }
        val xLabels = spec.xLabels.map { it.measurable.measure(loose) }
        val yAxisWidth = spec.yAxis.intrinsicWidth(height)
        val xAxisHeight = spec.xAxis.intrinsicHeight(width)
        // The left margin is the y title, plus the widest y label, plus the axis. For example, 20
        // + 35 + 6 = 61 px; with no labels the middle term is 0.
        val left = yTitle.width + (yLabels.maxOfOrNull { it.width } ?: 0) + yAxisWidth
        // The size is clamped at 0, so the margins can exceed the chart without giving a negative
        // size.
        val chartWidth = (width - left).coerceAtLeast(0)
        val chartHeight = (height - xTitle.height - (xLabels.maxOfOrNull { it.height } ?: 0) - xAxisHeight).coerceAtLeast(0)
        // Fixed constraints make the grid and the chart fill exactly the same area.
        val area = UiConstraints.fixed(chartWidth, chartHeight)
        val grid = spec.grid.measurable.measure(area)
        val chart = spec.chart.measurable.measure(area)
        val yAxis = spec.yAxis.measurable.measure(UiConstraints.fixed(yAxisWidth, chartHeight))
        val xAxis = spec.xAxis.measurable.measure(UiConstraints.fixed(chartWidth, xAxisHeight))
        // Placement order is drawing order, so the grid lies under the chart, and the axes, labels
        // and titles lie over both.
        return ChartResult(scope.scope.layout(width, height) {
            grid.place(left, 0)
            chart.place(left, 0)
            yAxis.place(left - yAxisWidth, 0)
            xAxis.place(left, chartHeight)
            // The zip stops at the shorter list, so extra labels or ticks are left out. Tick 0 is
            // at the bottom. For example, with chartHeight 200 and at 0.25, the label centres on y
            // 150.
            yLabels.zip(y.majorTicks()) { label, at ->
                label.place(left - yAxisWidth - label.width, (chartHeight - at * chartHeight).toInt() - label.height / 2)
            }
            // Each x label is centred horizontally on its tick, just below the axis.
            xLabels.zip(x.majorTicks()) { label, at -> label.place(left + (at * chartWidth).toInt() - label.width / 2, chartHeight + xAxisHeight) }
            // The y title is centred vertically on the chart area and sits at the far left.
            yTitle.place(0, (chartHeight - yTitle.height) / 2)
            // The x title sits at the bottom edge, centred under the chart area, not under the
            // whole width.
            xTitle.place(left + (chartWidth - xTitle.width) / 2, height - xTitle.height)
        })
    }
}

object SubcomposeLayouts {
    /** A subcompose layout measured by a chart's [measure] block. */
    @JvmStatic
    @Composable
    fun subcomposeLayout(modifier: Modifier, measure: (SubcomposeMeasureScope, Constraints) -> ChartResult, @Suppress("UNUSED_PARAMETER") flags: Int) =
        SubcomposeLayout(modifier) { constraints -> measure(SubcomposeMeasureScope(this), Constraints.of(constraints)) }
}

object AxisKt {
    /** An axis line with a tick at each major value, on the chart's side of its labels. */
    @JvmStatic
    @Composable
    fun drawAxis(layout: AxisLayout) {
        // Orientation 1 is the x axis. Any other value draws a vertical axis.
        val horizontal = layout.orientation == 1
        androidx.compose.foundation.Canvas(if (horizontal) Modifier.fillMaxWidth().height(6.dp) else Modifier.fillMaxHeight().width(6.dp)) {
            // The style holds a packed Compose colour value.
            val color = Color(layout.style.color.toULong())
            val stroke = layout.style.width.dp.toPx()
            if (horizontal) {
                drawLine(color, Offset.Zero, Offset(size.width, 0f), stroke)
                // The line runs along the top edge, next to the chart, and each tick runs down the
                // 6 dp height.
                layout.majorTicks().forEach { drawLine(color, Offset(it * size.width, 0f), Offset(it * size.width, size.height), stroke) }
            } else {
                drawLine(color, Offset(size.width, 0f), Offset(size.width, size.height), stroke)
                // The line runs along the right edge, next to the chart. Tick positions count up
                // from the bottom, so 0 is the bottom.
                layout.majorTicks().forEach { drawLine(color, Offset(0f, size.height - it * size.height), Offset(size.width, size.height - it * size.height), stroke) }
            }
        }
    }
}
