/*
 * Extends Sized with a single method that reports a length in bytes as an int.
 */
package unnamed;

public interface ByteLengthProvider extends Sized {
  public int getByteLength();
}
