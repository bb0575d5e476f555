package unnamed;

import androidx.compose.ui.text.TextRangeKt;

/** Compose's TextRange(start, end), packed in a long. */
public final class TextRange {
    public static long of(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }
}
