package unnamed;

/** A text layout and the input it was made from (Compose's TextLayoutResult). */
public final class TextLayoutInfo {
    public final TextLayoutInput input;

    /**
     * input is stored as given; nothing checks it for null.
     */
    public TextLayoutInfo(TextLayoutInput input) {
        this.input = input;
    }
}
