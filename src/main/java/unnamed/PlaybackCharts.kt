package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The player's recent playback stats as line charts, one point per closed stats window: latency
 * (average and largest), late packets, packet loss, out-of-order packets and output underflows.
 */
private typealias Stat = (RecentStats) -> Number

object PlaybackCharts {
    /**
     * Colours go by series index, so a chart can have at most two series.
     */
    private val lines = listOf(Color(0xFF1E88E5), Color(0xFFE53935))

    /** Each chart's title and its series of points (window number, value). */
    fun series(history: List<RecentStats>): List<Pair<String, List<List<DataPoint>>>> = listOf(
        "Latency (ms)" to listOf<Stat>({ (it.averagePacketLatency?.value ?: 0) / 1e6 }, { (it.maxLatency?.value ?: 0) / 1e6 }),
        "Late packets (%)" to listOf<Stat>({ it.latePacketPercent }),
        "Packet loss (%)" to listOf<Stat>({ it.packetLossPercent }),
        "Out-of-order packets" to listOf<Stat>({ if (it.hasOutOfOrderPackets) 1 else 0 }),
        "Underflows" to listOf<Stat>({ it.underflowCount }),
    ).map { (title, values) -> title to values.map { value -> history.mapIndexed { i, stats -> DataPoint(i.toFloat(), value(stats).toFloat()) } } }

    @Composable
    fun Charts(stats: PlaybackStats) {
        // A new closed window recomposes every chart.
        val history by stats.history.collectAsState()
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            series(history).forEach { (title, series) -> Chart(title, series) }
        }
    }

    @Composable
    private fun Chart(title: String, series: List<List<DataPoint>>) {
        val points = series.flatten()
        // The x axis spans at least 10 windows. The y axis reaches at least 1 and has 10%
        // headroom, for example a maximum of 4 gives 4.4.
        val x = SeriesData(0f, (points.maxOfOrNull { it.x } ?: 0f).coerceAtLeast(10f))
        val y = SeriesData(0f, (points.maxOfOrNull { it.y } ?: 0f).coerceAtLeast(1f) * 1.1f)
        val axis = StrokeStyle(Color.DarkGray.value.toLong())
        // The value must be a Float. 2.5 formats as "2.500" and is shown as "2.5".
        val label: @Composable LabelFormatter.(Any?) -> Unit = { Text("%.4g".format(it as Float).trimEnd('0').trimEnd('.'), fontSize = 10.sp) }
        // The chart's content is called with its scope, the composer and the changed flags.
        val content = { scope: Any?, composer: Any?, _: Any? ->
            series.forEachIndexed { i, line ->
                val mapper = scope as ChartScopeImpl
                LineSeriesKt.LineSeries(mapper, line, Modifier, StrokeStyle(lines[i].value.toLong(), 2f), null, null, null, null, Positioner(mapper), composer as Composer, 0, 0x7A)
            }
        }
        ChartKt.drawChart(
            x, y, AxisSpec({ Text("Seconds", fontSize = 11.sp) }, label, axis), AxisSpec({ Text(title, fontSize = 11.sp) }, label, axis),
            Modifier.fillMaxWidth().height(150.dp).padding(vertical = 4.dp), null, null, null,
            content, ComposerImpl.wrap(currentComposer), 0, 0xE0,
        )
    }
}
