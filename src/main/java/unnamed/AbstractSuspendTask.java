/*
 * Base type for tasks whose work runs as one suspending call given a continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class AbstractSuspendTask {
    public abstract Object runSuspend(Continuation continuation);
}
