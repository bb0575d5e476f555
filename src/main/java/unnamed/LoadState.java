package unnamed;

/**
 * Loading has ordinal 0 and Loaded has ordinal 1. Reordering the constants changes ordinal().
 */
public enum LoadState {

    Loading,
    Loaded;

    private LoadState() {}
}
