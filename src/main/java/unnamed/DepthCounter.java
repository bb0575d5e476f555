package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** How many raise blocks of a scope are still running. */
public final class DepthCounter {
    /**
     * The count is atomic so that blocks running on different threads can change it.
     */
    public final AtomicInteger count = new AtomicInteger();
}
