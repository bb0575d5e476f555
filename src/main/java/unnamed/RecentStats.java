package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Value class of recent playback statistics. The latency fields may be null, as in EMPTY.
 */
public final class RecentStats {

    public static final RecentStats EMPTY;
    public final TimeValue maxLatency;
    public final TimeValue averagePacketLatency;
    public final double latePacketPercent;
    public final double packetLossPercent;
    public final boolean hasOutOfOrderPackets;
    public final long underflowCount;

    static {
        // EMPTY has null latencies, NaN percentages and a zero count. Since equals uses
        // Double.compare, any instance with the same values equals EMPTY.
        final RecentStats empty = EMPTY = new RecentStats(null, null, Double.NaN, Double.NaN, false, 0L);
        Function0 message = () -> renderStats(empty, true);
        AssertionSupport.check();
    }

    /**
     * Builds the failure text for the assert(Empty.isEmpty) check, starting with a newline.
     */
    public static final String renderStats(RecentStats stats, boolean reset) {
        AssertNode[] assertNodeArray = new AssertNode[]{
                new AssertFrame(13, 18, 13, stats),
                new AssertFrame(13, 26, 19, reset)};
        ArgumentInfo[] argInfoArray = new ArgumentInfo[]{
                new ArgumentInfo(13, 26, CollectionsKt.listOf(assertNodeArray))};
        String s2 = AssertFormatter.format(new AssertMessage(
                1200,
                "      assert(Empty.isEmpty)",
                CollectionsKt.listOf(argInfoArray))
        );
        return ("\n" + s2);
    }

    public RecentStats(
            TimeValue maxLatency,
            TimeValue averagePacketLatency,
            double latePacketPercent,
            double packetLossPercent,
            boolean hasOutOfOrderPackets,
            long underflowCount
    ) {
        this.maxLatency = maxLatency;
        this.averagePacketLatency = averagePacketLatency;
        this.latePacketPercent = latePacketPercent;
        this.packetLossPercent = packetLossPercent;
        this.hasOutOfOrderPackets = hasOutOfOrderPackets;
        this.underflowCount = underflowCount;
    }

    @Override
    public final String toString() {
        String text = "RecentStats(maxLatency=" + maxLatency + ", averagePacketLatency=" + averagePacketLatency + ", latePacketPercent=" + latePacketPercent + ", packetLossPercent=" + packetLossPercent + ", hasOutOfOrderPackets=" + hasOutOfOrderPackets + ", underflowCount=" + underflowCount + ')';
        return text;
    }

    @Override
    public final int hashCode() {
        // A latency hashes only its value field, and null hashes to 0.
        int result = (maxLatency == null ? 0 : Long.hashCode(maxLatency.value)) * 31;
        int averageHash;
        if (averagePacketLatency == null) {
            averageHash = 0;
        } else {
            averageHash = Long.hashCode(averagePacketLatency.value);
        }
        result = (Double.hashCode(latePacketPercent) + (result + averageHash) * 31) * 31;
        result = HashCodes.mix((Double.hashCode(packetLossPercent) + result) * 31, 31, hasOutOfOrderPackets);
        return Long.hashCode(underflowCount) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RecentStats)) {
            return false;
        } else {
            RecentStats stats = (RecentStats) other;
            if (!Intrinsics.areEqual(maxLatency, stats.maxLatency)) {
                return false;
            } else if (!Intrinsics.areEqual(averagePacketLatency, stats.averagePacketLatency)) {
                return false;
            } else if (Double.compare(latePacketPercent, stats.latePacketPercent) != 0) {
                return false;
            } else if (Double.compare(packetLossPercent, stats.packetLossPercent) != 0) {
                return false;
            } else if (hasOutOfOrderPackets != stats.hasOutOfOrderPackets) {
                return false;
            } else {
                return underflowCount == stats.underflowCount;
            }
        }
    }
}
