/*
 * Runner that hands every run call, with its action and options unchanged, to the RunnerDelegate
 * given at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DelegatingRunner implements Runner {
    public final RunnerDelegate delegate;

    public DelegatingRunner(RunnerDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void run(Function1 action, RunOptions options) {
        this.delegate.run(action, options);
    }
}
