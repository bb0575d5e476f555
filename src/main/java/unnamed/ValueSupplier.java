/*
 * Factory that calls the wrapped ValueFactory on each invoke and wraps its result, cast to
 * SourceValue, in a new WrappedValue.
 */
package unnamed;

public final class ValueSupplier implements Factory {
    public final ValueFactory factory;

    public ValueSupplier(ValueFactory factory) {
        this.factory = factory;
    }

    @Override
    public final Object invoke() {
        return new WrappedValue(((SourceValue)this.factory.invoke()));
    }
}
