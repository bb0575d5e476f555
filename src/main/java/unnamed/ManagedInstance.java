package unnamed;

/** An instance that an InstanceFactory makes and its owner keeps (lifecycle's ViewModel). */
public interface ManagedInstance {
}
