package unnamed;

/** Holds the parameter-name Cache once it has been looked up. */
public final class ReflectionCache {
    /**
     * Starts null, as any static field does, and stays so until the lookup stores a Cache.
     */
    public static Cache cache;
}
