/*
 * Shared function reference to FactoryProduct's no-argument constructor; every invoke builds a new
 * FactoryProduct.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NewInstanceFactory extends FunctionReferenceImpl implements Function0 {
    public static final NewInstanceFactory INSTANCE;

    static {
        // A single shared instance serves, since the reference captures nothing.
        INSTANCE = new NewInstanceFactory();
    }

    public NewInstanceFactory() {
        super(0, FactoryProduct.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        return new FactoryProduct();
    }
}
