/*
 * Keeps a bitmask of pending selector interests updated by compare-and-set, plus the continuations
 * waiting on them; close runs once, clearing the mask and failing every stored waiter with
 * ClosedChannelCancellationException.
 */
package unnamed;

import io.ktor.network.selector.ClosedChannelCancellationException;

import java.io.Closeable;
import java.nio.channels.SelectableChannel;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * A base class for selectable channel handler. Handles interests and suspensions.
 */
public abstract class SelectorChannelHandler implements Closeable, SelectorRegistration {
    /**
     * The string must exactly name the volatile int field below, or newUpdater fails during class
     * initialization.
     */
    public static final AtomicIntegerFieldUpdater INTEREST_OPS_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(
                    SelectorChannelHandler.class, "_interestedOps");

    /**
     * Flipped once by close, so a second close does nothing.
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public final Suspensions suspensions = new Suspensions();

    /**
     * A bitset of suspended interests
     */
    private volatile int _interestedOps = 0;

    public final int getInterestedOps() {
        return _interestedOps;
    }

    public final void updateInterest(SelectorInterest readyOpBit, boolean value) {
        int readyOpMask = readyOpBit.flag;

        // Read, compute, compare-and-set, and retry if another thread changed the mask in between;
        // e.g. mask 0b0101 with bit 0b0100 cleared becomes 0b0001, and setting a bit already set
        // writes the same mask.
        while (true) {
            int currentInterestMask = _interestedOps;

            int newMask;
            if (value) {
                newMask = currentInterestMask | readyOpMask;
            } else {
                newMask = currentInterestMask & ~readyOpMask;
            }

            if (INTEREST_OPS_UPDATER.compareAndSet(SelectorChannelHandler.this, currentInterestMask, newMask)) {
                break;
            }
        }
    }

    @Override
    public void close() {
        if (closed.compareAndSet(false, true)) {
            _interestedOps = 0;
            {
                Suspensions suspensions = this.suspensions;
                SelectorInterest[] values = SelectorInterest.ALL;
                int length = values.length;

                for (int i = 0; i < length; i++) {
                    SelectorInterest element = values[i];
                    suspensions.getClass();
                    // getAndSet to null takes each interest's waiter out of its slot, so this
                    // close resumes each stored continuation once and leaves the slot empty.
                    Continuation suspension = (Suspension) Suspensions.UPDATERS[element.ordinal()].getAndSet(suspensions, null);
                    if (suspension != null) {
                        ClosedChannelCancellationException e = new ClosedChannelCancellationException();
                        suspension.resumeWith(ResultKt.createFailure(e));
                    }
                }
            }
        }
    }

    /**
     * Subclasses supply the channel being handled.
     */
    public abstract SelectableChannel getChannel();
}
