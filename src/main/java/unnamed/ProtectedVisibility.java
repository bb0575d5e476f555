/*
 * Singleton Kotlin reflection Visibility named "protected".
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public final class ProtectedVisibility extends Visibility {
  public static final ProtectedVisibility INSTANCE = new ProtectedVisibility();

  public ProtectedVisibility() {
    super("protected", true);
  }
}
