package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** The continuation waiting for each selector interest, at most one each. */
public final class Suspensions {
    /**
     * Indexed read, write, accept, connect, and callers index by that order. Field names are
     * strings, so renaming a field fails class initialization.
     */
    public static final AtomicReferenceFieldUpdater[] UPDATERS = {
            AtomicReferenceFieldUpdater.newUpdater(Suspensions.class, Suspension.class, "read"),
            AtomicReferenceFieldUpdater.newUpdater(Suspensions.class, Suspension.class, "write"),
            AtomicReferenceFieldUpdater.newUpdater(Suspensions.class, Suspension.class, "accept"),
            AtomicReferenceFieldUpdater.newUpdater(Suspensions.class, Suspension.class, "connect"),
    };

    volatile Suspension read;
    volatile Suspension write;
    volatile Suspension accept;
    volatile Suspension connect;
}
