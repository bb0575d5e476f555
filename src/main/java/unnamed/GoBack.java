/*
 * Singleton navigation event; all instances compare equal by type and share one constant hash
 * code.
 */
package unnamed;

public final class GoBack implements NavigationEvent {
  public static final GoBack INSTANCE = new GoBack();

  @Override
  public final String toString() {
    return "GoBack";
  }

  @Override
  public final int hashCode() {
    return -954478061;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof GoBack)) {
      return false;
    }
    return true;
  }
}
