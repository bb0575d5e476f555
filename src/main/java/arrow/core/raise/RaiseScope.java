package arrow.core.raise;

import unnamed.DepthCounter;
import unnamed.Raise;

public final class RaiseScope implements Raise {
    public final DepthCounter depth;

    public RaiseScope() {
        depth = new DepthCounter();
    }

    public final void resetDepth() {
        // Sets the depth to zero. A raise after this throws RaiseLeakedException until the count
        // rises again.
        depth.count.getAndSet(0);
    }

    @Override
    public final Void raise(Object raised) {
        // A nonzero depth means a raise block is still active to catch this exception; otherwise
        // the call escaped its scope.
        if (depth.count.get() != 0) {
            throw new NoTraceImpl(raised, this);
        }
        throw new RaiseLeakedException();
    }
}
