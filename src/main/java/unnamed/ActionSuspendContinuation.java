/*
 * Suspension frame for SuspendingAction.execute that keeps the resume result and state label, and
 * re-enters execute with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ActionSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingAction action;

    public ActionSuspendContinuation(SuspendingAction action, Continuation completion) {
        this.action = action;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // High bit flags the frame as resumed.
        this.label |= 0x80000000;
        // Passes this frame back so execute can pick up result and label instead of starting over.
        return this.action.execute(null, this);
    }
}
