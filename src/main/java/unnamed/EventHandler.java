package unnamed;

public interface EventHandler {
    /**
     * Parameter order is fixed by every implementation.
     */
    void handle(EventSource source, Modifier2 modifier, ComposerImpl composer, int flags);
}
