package unnamed;

/** The laid-out text a selection works on. */
public final class LineContext {
    public final TextLayoutInfo layout;

    /**
     * The layout is stored as given and not checked for null.
     */
    public LineContext(TextLayoutInfo layout) {
        this.layout = layout;
    }
}
