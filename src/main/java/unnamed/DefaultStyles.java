/*
 * Holds a shared text style: the default TextStyle copied with a PlatformTextStyle built from the
 * default platform span and paragraph styles.
 */
package unnamed;

import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.PlatformSpanStyle;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;

public abstract class DefaultStyles {

    public static final TextStyle DEFAULT_STYLE =
        TextStyles.copy(TextStyle.Companion.getDefault(), 0L, 0L, null, null, 0L, 0L, null, null, 0L,
            new PlatformTextStyle(PlatformSpanStyle.Companion.getDefault(), PlatformParagraphStyle.Companion.getDefault()),
            15204351);

}
