package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/** The input of a text layout: its annotated text (Compose's TextLayoutInput). */
public final class TextLayoutInput {
    public final AnnotatedText annotated;

    public TextLayoutInput(AnnotatedString text) {
        // Only the plain text is kept; annotations and span styles are dropped.
        this.annotated = new AnnotatedText(text.getText());
    }
}
