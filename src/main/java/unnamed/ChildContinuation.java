/*
 * Continuation for ScopedTask.execute, keeping the last result and state label across suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ChildContinuation extends ContinuationImpl {

    public final ScopedTask owner;
    public Object result;
    public int label;

    public ChildContinuation(ScopedTask scope, Continuation continuation) {
        super(continuation);
        this.owner = scope;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks a resumed call; execute is re-entered with a null first
        // argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }

}
