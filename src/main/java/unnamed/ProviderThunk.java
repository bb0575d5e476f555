/*
 * A thunk that defers to the wrapped provider and casts its result to Value on each call.
 */
package unnamed;

public final class ProviderThunk implements Thunk {
    public final ValueProvider provider;

    public ProviderThunk(ValueProvider provider) {
        this.provider = provider;
    }

    public final Object invoke() {
        return (Value) this.provider.invoke();
    }
}
