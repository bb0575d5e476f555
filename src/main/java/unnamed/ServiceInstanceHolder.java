package unnamed;

/**
 * Reads give null until something assigns instance.
 */
public abstract class ServiceInstanceHolder {
    /**
     * Static holder with no synchronisation, so nothing guarantees its initialisation or
     * visibility.
     */
    public static Service instance;
}
