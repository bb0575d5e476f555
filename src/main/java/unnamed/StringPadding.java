package unnamed;

import kotlin.text.StringsKt;

/** kotlin's String.repeat with the count first. */
public final class StringPadding {
    public static String repeat(int n, String s) {
        return StringsKt.repeat(s, n);
    }
}
