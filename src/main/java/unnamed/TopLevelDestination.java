package unnamed;

/**
 * A destination of the main navigation; reaching a top-level one starts a new back stack.
 */
public interface TopLevelDestination {
    /**
     * True when reaching this destination should start a new back stack.
     */
    boolean isTopLevel();
}
