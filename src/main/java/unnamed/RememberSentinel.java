package unnamed;

/**
 * What rememberedValue returns where nothing is remembered yet.
 */
public final class RememberSentinel {
    /**
     * Read once, when this class loads, from Compose's own empty marker.
     */
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
}
