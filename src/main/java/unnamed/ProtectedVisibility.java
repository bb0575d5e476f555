package unnamed;

public final class ProtectedVisibility extends VisibilityKind {
  /**
   * Shared instance, named "protected".
   */
  public static final ProtectedVisibility INSTANCE = new ProtectedVisibility();

  public ProtectedVisibility() {
    super("protected", true);
  }
}
