package unnamed;

/** A styled span of text: its style item, range and tag (Compose's AnnotatedString.Range). */
public final class StyledRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public StyledRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object other) {
        // All four fields take part, and item and tag may be null. The same fields feed hashCode,
        // so the two stay consistent.
        return other instanceof StyledRange r && java.util.Objects.equals(item, r.item) && start == r.start && end == r.end
                && java.util.Objects.equals(tag, r.tag);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts null fields, matching the null-tolerant equals.
        return java.util.Objects.hash(item, start, end, tag);
    }
}
