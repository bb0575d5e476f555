package unnamed;

/** Appends a value and a closing char, then builds the string. */
public final class StringBuilders {
    public static String appendAndBuild(StringBuilder sb, Object value, char end) {
        // Mutates the given builder, which keeps the appended value and end char afterwards.
        return sb.append(value).append(end).toString();
    }
}
