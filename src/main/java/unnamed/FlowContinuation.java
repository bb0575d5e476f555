/*
 * Keeps the local state of FlowKt.collect across a suspension: scope, job, stepper, start and
 * elapsed times, and the label that records where to resume.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {

    public ScopeContext scope;
    public JobHandle job;
    public RateLimitedReader stepper;
    public long startTime;
    public long elapsedTime;
    public Object result;
    public int label;

    public FlowContinuation(ContinuationImpl completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the continuation as resumed
        label |= Integer.MIN_VALUE;
        // Execution re-enters collect with this continuation, whose fields carry the saved state.
        return FlowKt.collect(null, null, null, null, 0L, this);
    }
}
