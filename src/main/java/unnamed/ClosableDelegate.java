/*
 * Adapts one Delegate to several interfaces: dispose and getScope cast it to ConnectionResource,
 * close casts it to ClosableResource, and execute forwards directly, so a delegate lacking the
 * needed type throws ClassCastException.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ClosableDelegate implements Disposable, AutoCloseableHandle, Pipeline {
    public final Delegate delegate;

    public ClosableDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void dispose() {
        ((ConnectionResource)delegate).close();
    }

    @Override
    public final ScopeHolder getScope() {
        return ((ConnectionResource)delegate).scope;
    }

    @Override
    public final void close() {
        ((ClosableResource)delegate).close();
    }

    @Override
    public final Object execute(PipelineJob job, Continuation continuation) {
        return delegate.execute(job, continuation);
    }
}
