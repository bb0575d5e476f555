/*
 * Holds a clock source, a service provider and a ConcurrentHashMap cache, which each registry
 * creates empty.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ServiceRegistry {

    public final ClockSource clock;
    public final ServiceProvider provider;
    public final ConcurrentHashMap cache;

    public ServiceRegistry(ClockSource clock, ServiceProvider provider) {
        this.clock = clock;
        this.provider = provider;
        this.cache = new ConcurrentHashMap();
    }
}
