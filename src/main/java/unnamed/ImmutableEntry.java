/*
 * A read-only Map.Entry pair whose key and value are fixed at construction; setValue always
 * throws. Equality and hashing go by key and value, both null-safe, and toString prints the pair
 * as MapEntry(key=…, value=…).
 */
package unnamed;

import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ImmutableEntry implements Map.Entry, KMappedMarker {
    public final Object key;
    public final Object value;

    public ImmutableEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        // The builder holds the key part; the helper is given the value and the closing
        // parenthesis to finish the string.
        return StringBuilders.appendAndBuild(new StringBuilder("MapEntry(key=").append(this.key).append(", value="), this.value, ')');
    }

    @Override
    public final int hashCode() {
        int keyHash = this.key == null ? 0 : this.key.hashCode();
        int valueHash = this.value == null ? 0 : this.value.hashCode();
        // A null key or value counts as 0. For example, key hash 1 and value hash 2 give 1*31+2 =
        // 33.
        return keyHash * 31 + valueHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImmutableEntry)) {
            return false;
        }
        ImmutableEntry immutableEntry = (ImmutableEntry) obj;
        if (!Objects.equals(this.key, immutableEntry.key)) {
            return false;
        }
        // Keys are compared first; values are checked only when the keys match.
        return Objects.equals(this.value, immutableEntry.value);
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
