package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** A text field as the Java composables call it, with every optional argument of the material field. */
public final class TextFields {
    public static void textField(String text, Function1 onValueChange, Modifier modifier, boolean enabledOff, boolean readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix,
            Object suffix, Object supportingText, boolean isError, Object visualTransformation, KeyboardConfig keyboardConfig,
            KeyboardHandlers keyboardHandlers, boolean singleLine, int maxLines, int minLines, Object interactionSource,
            Object shape, Object colors, Composer composer, int changed, int changed1, int changed2, int defaults) {
        // Only text, onValueChange, modifier, keyboardHandlers, singleLine and composer reach
        // BasicPieces; the other arguments and flags are not passed on, and changed goes as 0.
        BasicPieces.textField(text, onValueChange, modifier, keyboardHandlers, singleLine, composer, 0);
    }
}
