/*
 * Continuation state for a suspending ResultSource.load call: it stores the resumed result and
 * re-enters load with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public PendingCall pendingCall;
    public final ResultSource owner;

    public LoadContinuation(ResultSource owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultSource source = this.owner;
        this.result = result;
        // Sets the sign bit of label while keeping its lower bits, then calls load again with a
        // null first argument.
        this.label = this.label | 0x80000000;
        return source.load(null, this);
    }
}
