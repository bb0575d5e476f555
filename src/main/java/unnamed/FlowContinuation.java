package unnamed;

/**
 * Keeps the state of FlowKt.collect across suspensions; invokeSuspend stores the result and calls
 * collect again with this continuation.
 */
public final class FlowContinuation extends Continuation2 {

    public ScopeContext scope;
    public JobHandle job;
    public RateLimitedReader stepper;
    public long startTime;
    public long elapsedTime;
    public Object result;
    public int label;

    public FlowContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // sign bit marks the continuation as resumed
        label |= Integer.MIN_VALUE;
        return FlowKt.collect(null, null, null, null, 0L, this);
    }
}
