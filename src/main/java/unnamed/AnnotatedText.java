package unnamed;

/** The plain text of an annotated string. */
public final class AnnotatedText {
    public final String text;

    /**
     * There is no null check; text is stored exactly as given.
     */
    public AnnotatedText(String text) {
        this.text = text;
    }
}
