/*
 * Holds "H" repeated ten times, and two such lines joined by a newline.
 */
package unnamed;

import kotlin.text.StringsKt;

public abstract class PaddedStrings {
    public static final String line;
    public static final String twoLines;

    static {
        String s = StringsKt.repeat("H", 10);
        line = s;
        twoLines = s + '\n' + s;
    }
}
