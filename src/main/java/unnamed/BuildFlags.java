package unnamed;

/**
 * Build-time switches; ENABLED marks a development build.
 */
public final class BuildFlags {
    /**
     * A compile-time constant, so branches that test it are compiled out of this build.
     */
    public static final boolean ENABLED = false;
}
