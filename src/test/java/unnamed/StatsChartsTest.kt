package unnamed

import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.use
import org.jetbrains.skia.Bitmap
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class StatsChartsTest {
    /**
     * One millisecond in nanoseconds.
     */
    private val ms = 1_000_000L

    /** Packets 0, 1, 3, 2, 5, 6 of 20 ms each: 4 never comes, 2 comes after 3, 5 and 6 come after the output ran dry. */
    private fun playedStats(): PlaybackStats {
        val arrivals = listOf(0L to 0L, 1L to 20L, 3L to 40L, 2L to 45L, 5L to 200L, 6L to 1000L)
        val latencies = listOf(1L, 1L, 1L, 1L, 1L, 5L)
        var now = 0L
        // The clock reads now, which is set before each packet to its arrival plus its latency.
        val stats = PlaybackStats(48_000, clock = { now })
        arrivals.forEachIndexed { i, (sequence, at) ->
            now = (at + latencies[i]) * ms
            // 960 samples at 48 kHz are the 20 ms of one packet.
            stats.played(sequence, at * ms, 960)
        }
        return stats
    }

    @Test
    fun thePlayersStatsReachTheChartsData() {
        val recent = playedStats().history.value.single()
        // Max latency is 5 ms. The average is (5 × 1 + 5) / 6 = 10/6 ms. Packet 4 of 0 to 6 is
        // lost: 1 of 7, or 100/7 %. There are 2 underflows.
        assertEquals(RecentStats(TimeValue(5 * ms), TimeValue(10 * ms / 6), 200.0 / 6, 100.0 / 7, true, 2), recent)
        val charts = PlaybackCharts.series(listOf(recent)).toMap()
        assertEquals(listOf(5f), charts.getValue("Latency (ms)")[1].map { it.y })
        assertEquals(listOf(100f / 7), charts.getValue("Packet loss (%)")[0].map { it.y })
        assertEquals(listOf(2f), charts.getValue("Underflows")[0].map { it.y })
    }

    @Test
    fun theChartsDrawTheLines() {
        val stats = playedStats()
        // A second, lossless point is added, so each series has two points to draw a line between.
        stats.history.value += stats.history.value.single().let { RecentStats(it.maxLatency, it.averagePacketLatency, 0.0, 0.0, false, 0) }
        ImageComposeScene(600, 900) { PlaybackCharts.Charts(stats) }.use { scene ->
            // The lines draw in as their animation runs.
            for (frame in 0..10) scene.render(frame * 100_000_000L)
            val bitmap = Bitmap.makeFromImage(scene.render(2_000_000_000))
            val blue = (0 until 600).sumOf { x -> (0 until 900).count { y -> bitmap.getColor(x, y) == 0xFF1E88E5.toInt() } }
            assertTrue(blue > 200, "blue line pixels: $blue")
        }
    }
}
