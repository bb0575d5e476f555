/*
 * Serializable response that holds one connection spec, with value-based equality, hashing and
 * string form over that single field.
 */
package unnamed;

import kotlinx.serialization.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class GetConnectionSpecResponse implements ApiResponse {
  public static final GetConnectionSpecResponseCompanion Companion = new GetConnectionSpecResponseCompanion();

  public final ConnectionSpec spec;

  public GetConnectionSpecResponse(ConnectionSpec spec) {
    this.spec = spec;
  }

  /**
   * The deserialization constructor: bit 0 of seen1 records whether spec was present, and a clear
   * bit raises a missing-field exception naming this type's serializer descriptor.
   */
  public GetConnectionSpecResponse(int seen1, ConnectionSpec spec) {
    if (1 != (seen1 & 1)) {
      PluginExceptionsKt.throwMissingFieldException(seen1, 1, GetConnectionSpecResponseSerializer.INSTANCE.getDescriptor());
      throw null;
    } else {
      this.spec = spec;
    }
  }

  @Override
  public final String toString() {
    return "GetConnectionSpecResponse(spec=" + spec + ")";
  }

  @Override
  public final int hashCode() {
    // Gives 0 for a null spec, matching equals, which treats two null specs as equal.
    return spec == null ? 0 : spec.hashCode();
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof GetConnectionSpecResponse)) {
      return false;
    } else {
      GetConnectionSpecResponse response = (GetConnectionSpecResponse) other;
      if (!Intrinsics.areEqual(spec, response.spec)) {
        return false;
      }
    }
    return true;
  }
}
