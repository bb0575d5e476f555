/*
 * Singleton audio state with no data; any Muted equals any other, the hash is a fixed constant and
 * the text form is Muted.
 */
package unnamed;

public final class Muted extends AudioState {
  public static final Muted INSTANCE = new Muted();

  @Override
  public final String toString() {
    return "Muted";
  }

  @Override
  public final int hashCode() {
    return -1330453302;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else {
      return other instanceof Muted;
    }
  }
}
