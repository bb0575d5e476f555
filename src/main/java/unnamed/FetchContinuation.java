/*
 * Keeps FetchOwner.fetch's state across a suspension: on resume, invokeSuspend stores the result,
 * sets the top bit of label, and calls fetch again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public FetchService service;
    public Object result;
    public final FetchOwner owner;
    public int label;

    public FetchContinuation(FetchOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return FetchOwner.fetch(owner, this);
    }
}
