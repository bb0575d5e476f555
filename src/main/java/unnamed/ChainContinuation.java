/*
 * Continuation for PipelineLogger.execute, keeping the session, mutex, last result and state label
 * across suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ChainContinuation extends ContinuationImpl {

    public final PipelineLogger owner;
    public PipelineSession delegate;
    public Mutex currentState;
    public Object result;
    public int label;

    public ChainContinuation(PipelineLogger pipelineLogger, ContinuationImpl continuation) {
        super(continuation);
        this.owner = pipelineLogger;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks a resumed call; execute is then re-entered with a null first
        // argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }

}
