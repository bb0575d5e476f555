/*
 * Handle for one added listener: dispose removes it from the registry's listeners collection.
 */
package unnamed;

public final class ListenerRegistration implements Disposable {

    public final ListenerRegistry registry;
    public final Listener listener;

    public ListenerRegistration(ListenerRegistry registry, Listener listener) {
        this.registry = registry;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        this.registry.listeners.remove(this.listener);
    }
}
