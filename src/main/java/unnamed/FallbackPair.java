/*
 * Immutable pair of PairValue items whose copyWithFirst replaces only the first item, falling back
 * to the current one when given null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FallbackPair {

    public final PairValue first;
    public final PairValue second;

    public FallbackPair(PairValue first, PairValue second) {
        this.first = first;
        this.second = second;
    }

    public static final PairValue getFirst(FallbackPair pair) { return pair.first; }

    public static final PairValue getSecond(FallbackPair pair) { return pair.second; }

    public final FallbackPair copyWithFirst(PairValue firstValue) {
        // A null argument keeps the existing first value, so copyWithFirst(null) yields a pair
        // equal to this one.
        if (firstValue == null) firstValue = getFirst(this);

        return new FallbackPair(firstValue, getSecond(this));
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || !(o instanceof FallbackPair)) return false;

        FallbackPair pair = (FallbackPair) o;
        if (Intrinsics.areEqual(this.first, pair.first) && Intrinsics.areEqual(this.second, pair.second)) return true;
        return false;
    }

    public final int hashCode() {
        // Calls hashCode on both fields, so both must be non-null here, even though equals
        // tolerates nulls through Intrinsics.areEqual.
        int ret = this.first.hashCode() * 31;
        return ret + this.second.hashCode();
    }
}
