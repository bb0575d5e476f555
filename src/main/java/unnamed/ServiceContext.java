/*
 * Groups a service scope, store and config, and at construction creates a ServiceCoordinator tied
 * to this context and the same store.
 */
package unnamed;

public final class ServiceContext {

    public final ServiceScope scope;
    public final ServiceStore store;
    public final ConfigSource config;
    public final ServiceCoordinator coordinator;

    public ServiceContext(ServiceScope scope, ServiceStore store, ConfigSource config) {
        this.scope = scope;
        this.store = store;
        this.config = config;
        this.coordinator = new ServiceCoordinator(this, store);
    }
}
