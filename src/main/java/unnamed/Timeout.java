package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A span of time an operation is given: for a retrier, how long, from the first attempt, an
 * operation is retried; for {@link #withTimeout}, a throttle: the block given runs at most once per
 * span, and calls in between are dropped.
 */
public final class Timeout {
    public final long millis;
    private long lastRun;
    private boolean ran;

    public Timeout(long millis) {
        this.millis = millis;
    }

    /** {@code duration} is a kotlin Duration, as Java sees it; the only policy measures from the last run. */
    public Timeout(long duration, TimeoutPolicy policy) {
        this(TimeValue.toWholeMillis(duration));
    }

    public static void withTimeout(Timeout timeout, Function0<Unit> block) {
        // nanoTime is monotonic, so wall-clock changes do not move the window.
        long now = System.nanoTime() / 1_000_000L;
        synchronized (timeout) {
            // ran lets the first call through, since nanoTime has no fixed origin to compare the
            // initial lastRun against.
            if (timeout.ran && now - timeout.lastRun < timeout.millis) return;
            timeout.ran = true;
            timeout.lastRun = now;
        }
        // Runs outside the lock; calls inside the window are dropped, not queued.
        block.invoke();
    }
}
