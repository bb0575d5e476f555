/*
 * Continuation frame for DelegateOwner.resume. It keeps the target, state, mutex, label and last
 * result across suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class DelegatingContinuation extends ContinuationImpl {
    public DelegateTarget target;
    public DelegateState state;
    public int label;
    public Object result;
    public final DelegateOwner outer;
    public Mutex mutex;

    public DelegatingContinuation(DelegateOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.outer = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this frame as being resumed before resume is entered
        // again with it.
        this.label |= Integer.MIN_VALUE;
        return this.outer.resume(null, null, this);
    }
}
