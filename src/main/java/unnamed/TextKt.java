package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Text as the program's composables draw it. Their changed flags and default mask count 18
 * parameters, the fourth of which (a text auto-size) they do not pass; Material's Text is drawn
 * with the flags and mask of the 17 that are passed.
 */
public final class TextKt {
    private static final int SKIPPED = 3;

    public static void Text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        // Bit 0 of changed is the force flag and stays; each parameter then owns three bits from
        // bit 1, ten parameters per int.
        int passedChanged = changed & 1;
        int passedChanged1 = 0;
        for (int i = 0; i < 18; i++) {
            if (i == SKIPPED) {
                continue;
            }
            // Moves each passed parameter's bits down one place past the skipped one. Example:
            // parameter 4's bits 13-15 become bits 10-12, and parameter 10's bits 1-3 of changed1
            // become bits 28-30 of changed.
            int slot = i < 10 ? changed >>> (3 * i + 1) & 7 : changed1 >>> (3 * (i - 10) + 1) & 7;
            int j = i < SKIPPED ? i : i - 1;
            if (j < 10) {
                passedChanged |= slot << (3 * j + 1);
            } else {
                passedChanged1 |= slot << (3 * (j - 10) + 1);
            }
        }
        // Keeps mask bits 0-2, drops bit 3 and shifts the higher bits down one. Example: 0b11000
        // becomes 0b01000.
        int passedMask = mask & (1 << SKIPPED) - 1 | mask >>> 1 & -(1 << SKIPPED);
        MaterialText.Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
                composer, passedChanged, passedChanged1, passedMask);
    }

    /** Material's ProvideTextStyle: content draws its text in value merged over the current style. */
    public static void ProvideTextStyle(TextStyle value, Function2 content, Composer composer, int changed) {
        androidx.compose.material.TextKt.ProvideTextStyle(value, content, composer, changed);
    }
}
