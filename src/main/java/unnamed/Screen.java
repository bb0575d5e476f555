package unnamed;

/**
 * A screen of the program, reached by its route.
 */
public interface Screen {
    /**
     * The route by which navigation reaches this screen.
     */
    String getRoute();
}
