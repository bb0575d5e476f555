package unnamed;

/** Makes the instance for a key (lifecycle's ViewModelProvider.Factory). */
public interface InstanceFactory {
    /**
     * Nothing here caches by key; each call may build a new instance.
     */
    ManagedInstance create(TypeKey key);
}
