/*
 * Collects subscribe and unsubscribe events into a shared list. Whenever the list switches between
 * empty and non-empty, it stores the new state on the owner and launches two coroutines in the
 * owner's scope: one runs SubscriptionHandler and one runs SubscriptionRefresher.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SubscriptionCollector implements FlowCollector {

    public final ArrayList items;
    public final ScopeOwner owner;

    public SubscriptionCollector(ArrayList items, ScopeOwner owner) {
        this.items = items;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        SubscriptionEvent event = (SubscriptionEvent) value;

        if (event instanceof SubscribeEvent) {
            items.add(event);
        } else if (event instanceof UnsubscribeEvent) {
            // Removes the first element equal to the event's subscriber. If none matches, the list
            // is left unchanged.
            items.remove(((UnsubscribeEvent) event).subscriber);
        }

        // Events of any other type leave the list as it is but still reach this check.
        boolean hasSubs = !items.isEmpty();
        ScopeOwner owner;
        // Launches happen only when the state flips, so a second subscribe while the list is
        // already non-empty starts nothing.
        if (hasSubs != (owner = this.owner).hasSubscribers) {
            owner.hasSubscribers = hasSubs;
            Coroutines.launch(owner.getScope(), null, 0, new SubscriptionHandler(owner, null), 3);
            Coroutines.launch(owner.getScope(), null, 0, new SubscriptionRefresher(owner, null), 3);
        }

        return Unit.INSTANCE;
    }
}
