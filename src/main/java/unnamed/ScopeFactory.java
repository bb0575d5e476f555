/*
 * Creates a ScopeInstance for a given key, taking each dependency from its supplier in
 * ServiceSuppliers. Every call to create invokes all five suppliers again, in the order config,
 * event bus, resource cache, logger, clock, and uses whatever each returns at that moment.
 */
package unnamed;

public final class ScopeFactory {

    public final ServiceSuppliers factories;

    public ScopeFactory(ServiceSuppliers factories) {
        this.factories = factories;
    }

    public final ScopeInstance create(ScopeKey scopeKey) {
        ConfigLoader config = (ConfigLoader) this.factories.config.invoke();
        EventBus eventBus = (EventBus) this.factories.eventBus.invoke();
        ResourceCache resourceCache = (ResourceCache) this.factories.resourceCache.invoke();
        ScopeLogger logger = (ScopeLogger) this.factories.logger.invoke();
        Clock clock = (Clock) this.factories.clock.invoke();
        return new ScopeInstance(config, eventBus, resourceCache, logger, clock, scopeKey);
    }
}
