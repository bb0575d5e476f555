/*
 * Continuation frame for StepOwner.resume. It keeps a StepState and a StepOwner alongside the
 * label and the last result across suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public int label;
    public StepState state;
    public Object result;
    public StepOwner savedOwner;
    public final StepOwner outer;

    public StepContinuation(StepOwner stepOwner, ContinuationImpl completion) {
        super(completion);
        this.outer = stepOwner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks resumption before resume is entered again with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.outer.resume(null, this);
    }
}
