/*
 * Serializable wrapper around a list of legacy connection specs. It holds a shared EMPTY instance
 * and value equality over the list.
 */
package unnamed;

import kotlinx.serialization.Serializable;

import java.util.List;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class LegacyConnectionSpecCollection {
  public static final LegacyConnectionSpecCollectionCompanion Companion = new LegacyConnectionSpecCollectionCompanion();
  /**
   * Lazily created serializers, one per field; the single entry builds a list serializer over
   * LegacyConnectionSpecSerializer the first time it is used.
   */
  public static final Lazy[] serializers;

  public final List connections;

  public static final LegacyConnectionSpecCollection EMPTY;

  static {
    Lazy listSerializer = LazyValue.create(2, () -> new ConnectionSpecListSerializer(LegacyConnectionSpecSerializer.INSTANCE));
    serializers = new Lazy[] {listSerializer};
    // EMPTY is created after serializers in this static block, so the serializer array is set by
    // the time it exists.
    EMPTY = new LegacyConnectionSpecCollection(kotlin.collections.EmptyList.INSTANCE);
  }

  public LegacyConnectionSpecCollection(List connections) {
    this.connections = connections;
  }

  /**
   * Used during deserialization; if bit 0 of seen1 is clear, the connections field was missing and
   * a missing-field exception is raised.
   */
  public LegacyConnectionSpecCollection(int seen1, List connections) {
    if (1 != (seen1 & 1)) {
      PluginExceptionsKt.throwMissingFieldException(seen1, 1, LegacyConnectionSpecCollectionSerializer.INSTANCE.getDescriptor());
      throw null;
    } else {
      this.connections = connections;
    }
  }

  @Override
  public final String toString() {
    return "PersistedLegacyConnectionSpecCollection(connections=" + connections + ")";
  }

  @Override
  public final int hashCode() {
    // Calls hashCode on the list directly, so a null connections list would throw here, unlike
    // equals.
    return connections.hashCode();
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof LegacyConnectionSpecCollection)) {
      return false;
    } else {
      LegacyConnectionSpecCollection collection = (LegacyConnectionSpecCollection) other;
      if (!Intrinsics.areEqual(connections, collection.connections)) {
        return false;
      }
    }
    return true;
  }
}
