/*
 * Suspension frame for SuspendingHandler.handle that keeps the resume result and state label, and
 * re-enters handle with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class HandlerSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingHandler handler;

    public HandlerSuspendContinuation(SuspendingHandler handler, Continuation completion) {
        this.handler = handler;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // High bit flags the frame as resumed.
        this.label |= 0x80000000;
        // Passes this frame back so handle can pick up result and label instead of starting over.
        return this.handler.handle(null, this);
    }
}
