package unnamed;

public abstract class ServiceInstanceHolder {
    /**
     * Static holder with no synchronisation; the shown code gives no guarantee of initialisation
     * or visibility.
     */
    public static Service instance;
}
