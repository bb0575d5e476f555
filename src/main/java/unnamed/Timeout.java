package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A span of time: how long, from the first attempt, an operation is retried; or, as a throttle, a
 * block given to {@link #withTimeout} runs at most once per its duration and calls in between are
 * dropped.
 */
public final class Timeout {
    public final long millis;
    private final TimeoutPolicy policy;
    private long lastRun;
    private boolean ran;

    public Timeout(long millis) {
        this.millis = millis;
        this.policy = null;
    }

    /** {@code duration} is a kotlin Duration, as Java sees it. */
    public Timeout(long duration, TimeoutPolicy policy) {
        this.millis = TimeValue.toWholeMillis(duration);
        this.policy = policy;
    }

    public static void withTimeout(Timeout timeout, Function0<Unit> block) {
        long now = System.nanoTime() / 1_000_000L;
        synchronized (timeout) {
            if (timeout.ran && now - timeout.lastRun < timeout.millis) return;
            timeout.ran = true;
            timeout.lastRun = now;
        }
        block.invoke();
    }
}
