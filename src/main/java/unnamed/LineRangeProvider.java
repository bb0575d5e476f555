/*
 * Finds the bounds of the text line that contains a caret offset in the layout's text, and returns
 * them packed as a TextRange whose end stops before the newline.
 */
package unnamed;

import androidx.compose.ui.text.TextRangeKt;

public final class LineRangeProvider implements RangeResolver {
    public static final LineRangeProvider INSTANCE = new LineRangeProvider();

    // Returns the packed range of the line that contains the given offset.
    @Override
    public final long resolve(LineContext lineContext, int offset) {
        String text = lineContext.layout.input.annotated.text;
        // The start is clamped to the text length, then moved back until the character before it
        // is a newline or it reaches 0.
        int lineStart = Math.min(offset, text.length());
        while (true) {
            if (lineStart <= 0) {
                lineStart = 0;
                break;
            }
            if (text.charAt(lineStart - 1) == '\n') {
                break;
            }
            lineStart--;
        }
        int length = text.length();
        // The end scans forward from the original offset to the next newline, or to the text end.
        // For example, with "ab\ncd" and offset 4 the start stops at 3 and the end at 5, giving
        // range 3..5; offset 2, on the newline itself, gives 0..2.
        while (true) {
            if (offset < length) {
                if (text.charAt(offset) == '\n') {
                    break;
                }
                offset++;
            } else {
                offset = text.length();
                break;
            }
        }
        return TextRangeKt.TextRange(lineStart, offset);
    }
}
