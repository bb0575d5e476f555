package unnamed;

public final class ConfigCompanion {
  public ConfigCompanion() {}

  /**
   * Always returns the same shared serializer.
   */
  public final ValueSerializer serializer() {
    return ConfigSerializer.INSTANCE;
  }
}
