package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A throttle: a block given to {@link #withTimeout} runs at most once per its duration; calls in
 * between are dropped.
 */
public final class Timeout {
    private final long millis;
    private final TimeoutPolicy policy;
    private long lastRun;
    private boolean ran;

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
