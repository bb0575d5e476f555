package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for SettingsSource.read; pending keeps the pending value across suspensions.
 */
public final class SettingsSourceContinuation extends ContinuationImpl {
    public PendingValue pending;
    public Object result;
    public final SettingsSource source;
    public int label;

    public SettingsSourceContinuation(SettingsSource source, ContinuationImpl completion) {
        this.source = source;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // High bit flags the frame as resumed.
        this.label |= 0x80000000;
        // Reenters read with this frame so it resumes at the stored label.
        return SettingsSource.read(this.source, null, this);
    }
}
