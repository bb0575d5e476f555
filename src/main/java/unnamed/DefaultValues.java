package unnamed;

/** The default-value search's start mark under the other name its callers use. */
public final class DefaultValues {
    public static final int INIT_MARKER = DefaultValueSearch.marker;
}
