package unnamed;

public abstract class ServiceHolder2 {
    /**
     * Static holder with no synchronisation; the shown code gives no guarantee of initialisation
     * or visibility.
     */
    public static Service instance;
}
