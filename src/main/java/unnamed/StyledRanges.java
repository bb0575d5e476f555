package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** The styled spans of a text, in order. */
public final class StyledRanges {
    public final List<StyledRange> ranges;

    public StyledRanges(List<StyledRange> ranges) {
        // The list is kept by reference as given, not copied.
        this.ranges = ranges;
    }

    /**
     * Returns a new instance with the order kept. The list held here is left unchanged.
     */
    public StyledRanges map(Function1<StyledRange, StyledRange> transform) {
        // Presized to the source size, since every range maps to exactly one result.
        List<StyledRange> mapped = new ArrayList<>(ranges.size());
        for (StyledRange range : ranges) {
            mapped.add(transform.invoke(range));
        }
        return new StyledRanges(mapped);
    }
}
