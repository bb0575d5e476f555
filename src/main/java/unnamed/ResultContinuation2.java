package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultContinuation2 extends ContinuationImpl {

    public Object result;
    public int resultFlags;
    public PendingCall pendingCall;
    public final ResultSource owner;

    public ResultContinuation2(ResultSource owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultSource n = this.owner;
        this.result = result;
        // Setting the sign bit tells load that it is resuming this continuation rather than
        // starting a new call.
        this.resultFlags = this.resultFlags | 0x80000000;
        return n.load(null, this);
    }
}
