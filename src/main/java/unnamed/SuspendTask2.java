package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendTask2 {
    /**
     * The continuation is supplied by the caller.
     */
    public abstract Object runSuspend(Continuation continuation);
}
