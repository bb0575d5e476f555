package unnamed;

public abstract class PaddedStrings {
    public static final String line;
    public static final String twoLines;

    static {
        // twoLines is two copies of line joined by a newline.
        String s = StringPadding.repeat(10, "H");
        line = s;
        twoLines = s + '\n' + s;
    }
}
