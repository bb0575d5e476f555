package unnamed;

public abstract class DefaultStyles {

    /**
     * A copy of Brush.DEFAULT whose only change is the color source.
     */
    public static final Brush DEFAULT_STYLE =
        Brush.copy(Brush.DEFAULT, 0L, 0L, null, null, 0L, 0L, null, null, 0L,
            new ColorSource(Colors.DEFAULT),
            15204351);

}
