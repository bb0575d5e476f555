package unnamed;

/**
 * The theme's colours, as packed Compose colour values; tint is the accent of highlighted parts.
 */
public final class ThemePalette {
    /**
     * Color.value as a long; Color(tint.toULong()) turns it back into a colour.
     */
    public final long tint;

    public ThemePalette(long tint) {
        this.tint = tint;
    }
}
