/*
 * On each call, reads the callable's descriptor, takes the value of its returnType holder, and
 * returns that carrier's return type.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ReturnTypeGetter implements Function0 {
    public final CallableOwner callable;

    public ReturnTypeGetter(CallableOwner callable) {
        this.callable = callable;
    }

    @Override
    public final Object invoke() {
        return ((ReturnTypeCarrier) this.callable.getDescriptor().returnType.getValue()).getReturnType();
    }
}
