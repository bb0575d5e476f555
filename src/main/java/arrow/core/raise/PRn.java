package arrow.core.raise;

import unnamed.DepthCounter;
import unnamed.Raise;

public final class PRn implements Raise {
    public final DepthCounter a;

    public PRn() {
        a = new DepthCounter();
    }

    public final void a() {
        a.count.getAndSet(0);
    }

    @Override
    public final Void raise(Object other) {
        // A nonzero depth means a raise block is still active to catch this exception; otherwise
        // the call escaped its scope.
        if (a.count.get() != 0) {
            throw new NoTraceImpl(other, this);
        }
        throw new RaiseLeakedException();
    }
}
