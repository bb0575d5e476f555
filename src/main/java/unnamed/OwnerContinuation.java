/*
 * Continuation frame for Processor.process that keeps the label and the last result across
 * suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;
    public final Processor outer;
    public int label;

    public OwnerContinuation(Processor processor, ContinuationImpl completion) {
        super(completion);
        this.outer = processor;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label flags a resumed call before process is entered again with this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.outer.process(null, this);
    }
}
