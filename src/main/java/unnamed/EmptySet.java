/*
 * A singleton Set that always has no elements. Every query answers as for an empty set, and every
 * mutator leaves it unchanged: add, addAll, remove, removeAll and retainAll return false, and
 * clear does nothing. Iteration uses the shared empty iterator, and both toArray forms delegate to
 * Kotlin's collection helper.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.collections.EmptyIterator;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class EmptySet implements Set, KMappedMarker {
    public static final EmptySet EMPTY = new EmptySet();

    @Override
    public final boolean add(Object obj) {
        // Returns false rather than throwing, so callers see the add as having no effect.
        return false;
    }

    @Override
    public final boolean addAll(Collection collection) {
        return false;
    }

    @Override
    public final void clear() {
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // Only an empty argument is contained in a set with no elements; a null argument throws
        // NullPointerException from the isEmpty call.
        return collection.isEmpty();
    }

    @Override
    public final boolean contains(Object obj) {
        return false;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return false;
    }

    @Override
    public final boolean remove(Object obj) {
        return false;
    }

    /** Equal to any empty set, as the Set contract asks. */
    @Override
    public final boolean equals(Object other) {
        return other instanceof Set && ((Set) other).isEmpty();
    }

    @Override
    public final int hashCode() {
        // 0 is the sum of element hashes over no elements, which matches the Set contract and any
        // other empty set's hash.
        return 0;
    }

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return CollectionToArray.toArray(this, array);
    }

    @Override
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }
}
