/*
 * Continuation frame for ResultOwner.resume. It keeps an int, a long and a ByteSink alongside the
 * label and the last result across suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadByteContinuation extends ContinuationImpl {
    public int i;
    public int label;
    public long l;
    public ByteSink r;
    public Object result;
    public final ResultOwner outer;

    public ReadByteContinuation(ResultOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.outer = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks resumption before resume is called again with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.outer.resume(null, this);
    }
}
