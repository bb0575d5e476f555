/*
 * Each invoke reads the owner's primary and secondary values again and returns
 * ResultsCollector.collect of them; nothing is cached.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ResultsSupplier implements Function0 {
    public final ResultsOwner owner;

    public ResultsSupplier(ResultsOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return ResultsCollector.collect(owner.getPrimary(), owner.getSecondary());
    }
}
