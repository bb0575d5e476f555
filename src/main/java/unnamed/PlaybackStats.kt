package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the player saw of the packets it played, one [window] at a time: each packet's latency
 * (from its arrival to its frames reaching the output), the packets that came after their time to
 * play, the packet numbers that never came, packets that came after a later-numbered one, and the
 * times the output ran out of frames before the next packet came. The output starts playing one
 * packet after the first packet arrives. Each closed window is a [RecentStats] in [history].
 */
class PlaybackStats(private val rate: Int, private val window: Long = 1_000_000_000, private val clock: () -> Long = System::nanoTime) {
    val history = MutableStateFlow<List<RecentStats>>(emptyList())
    var next = 0L
        private set
    /**
     * -1 means nothing is playing; the next packet restarts the timeline.
     */
    private var start = -1L
    private var first = 0L
    private var frames = 0L
    private var windowStart = 0L
    private val latencies = ArrayList<Long>()
    private var late = 0
    private var lost = 0L
    private var outOfOrder = false
    private var underflows = 0L

    /** A new output: its playing starts with the next packet. */
    fun restart() {
        start = -1L
    }

    fun played(sequence: Long, arrivedAt: Long, packetFrames: Int) {
        val now = clock()
        if (start < 0) {
            // Playing starts one packet after the first arrival. For example, 480 frames at 48000
            // Hz start 10 ms after it arrives.
            start = arrivedAt + nanos(packetFrames.toLong())
            first = sequence
            next = sequence
            frames = 0
            // A restart in the middle of a window keeps the window's start and its stats.
            if (latencies.isEmpty()) windowStart = now
        } else {
            // A packet is late if it arrives after its slot. Three packets after the first, at 480
            // frames and 48000 Hz, the slot is start + 30 ms.
            if (arrivedAt > start + nanos((sequence - first) * packetFrames)) late++
            if (arrivedAt > start + nanos(frames)) {
                underflows++
                start = arrivedAt - nanos(frames)
            }
        }
        if (sequence < next) {
            outOfOrder = true
            // A packet arriving out of order was counted lost when it was skipped, so the count is
            // taken back. It can go below 0, and close clamps it.
            lost--
        } else {
            // Expecting 3 and getting 5 counts 3 and 4 as lost.
            lost += sequence - next
            next = sequence + 1
        }
        frames += packetFrames
        latencies += now - arrivedAt
        // Windows close only when a packet is played; a stretch with no packets adds no entry.
        if (now - windowStart >= window) close(now)
    }

    /**
     * frames * 1e9 must fit in a Long, which allows about 9.2e9 frames, over two days at 48000 Hz.
     */
    private fun nanos(frames: Long) = frames * 1_000_000_000 / rate

    private fun close(now: Long) {
        val count = latencies.size.toDouble()
        // Latencies is never empty here. Loss is lost / (played + lost): 98 played and 2 lost give
        // 2%. Only the last 60 windows are kept.
        history.value = (history.value + RecentStats(
            TimeValue(latencies.max()), TimeValue(latencies.sum() / latencies.size), late * 100 / count,
            lost.coerceAtLeast(0) * 100 / (count + lost.coerceAtLeast(0)), outOfOrder, underflows,
        )).takeLast(60)
        latencies.clear()
        late = 0
        lost = 0
        outOfOrder = false
        underflows = 0
        windowStart = now
    }
}
