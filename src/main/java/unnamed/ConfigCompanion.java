/*
 * Exposes the shared ConfigSerializer instance through serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ConfigCompanion {
  public ConfigCompanion() {}

  public final KSerializer serializer() {
    return ConfigSerializer.INSTANCE;
  }
}
