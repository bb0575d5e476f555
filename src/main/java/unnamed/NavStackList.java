/*
 * Immutable navigation stack built from earlier items, one active entry and a pending list,
 * flattened in that order. The last flattened element is the top and the first is the root.
 * Iteration walks the flattened list from root to top.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class NavStackList implements Iterable, KMappedMarker {
    public final Iterable items;
    public final Object active;
    public final List pending;
    public final ArrayList stack;
    public final Object top;
    public final Object root;

    public NavStackList(Iterable items, Object active, List pending) {
        this.items = items;
        this.active = active;
        this.pending = pending;
        // Example: items [A, B], active C and pending [D] give [A, B, C, D], with root A and top
        // D. Because active is always appended, the list is never empty, so first and last cannot
        // fail.
        this.stack = (ArrayList) CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.toList(items), active), pending);
        this.top = CollectionsKt.last(this.stack);
        this.root = CollectionsKt.first(this.stack);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(other != null && other instanceof NavStackList) {
            // top and root are compared along with the inputs they come from, so two stacks differ
            // when any one part differs.
            return Intrinsics.areEqual(this.top, ((NavStackList)other).top) ? Intrinsics.areEqual(this.active, ((NavStackList)other).active) && Intrinsics.areEqual(this.root, ((NavStackList)other).root) && this.items.equals(((NavStackList)other).items) && this.pending.equals(((NavStackList)other).pending) : false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int itemsHash = this.items.hashCode() * 0x1F;
        Object current = this.active;
        // Only items, active and pending feed the hash, which is enough because top and root
        // follow from them.
        return this.pending.hashCode() + (itemsHash + (current == null ? 0 : current.hashCode())) * 0x1F;
    }

    @Override
    public final Iterator iterator() {
        return this.stack.iterator();
    }

    @Override
    public final String toString() {
        return "NavStackList(active=" + this.active + ", top=" + this.top + ", root=" + this.root + ", stack=" + this.stack + ')';
    }
}
