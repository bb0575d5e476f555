/*
 * Receives boolean flags by string key and exposes a text label.
 */
package unnamed;

public interface KeyValueSink {
  void setFlag(String key, boolean value);

  String getLabel();
}
