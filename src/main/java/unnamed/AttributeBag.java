/*
 * Collects string, boolean and int attributes in three separate insertion-ordered maps, each
 * created only on first use, and renders whichever maps exist as one string.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class AttributeBag {
  public LinkedHashMap stringAttributes;
  public LinkedHashMap booleanAttributes;
  public LinkedHashMap intAttributes;

  /**
   * A null value is dropped without creating the map or touching an existing entry for the key.
   */
  public final void putString(String key, String value) {
    if (value != null) {
      LinkedHashMap attributes = this.stringAttributes;
      if (attributes == null) {
        attributes = new LinkedHashMap();
        this.stringAttributes = attributes;
      }

      attributes.put(key, value);
    }
  }

  public final void putBoolean(String key, boolean value) {
    LinkedHashMap attributes = this.booleanAttributes;
    if (attributes == null) {
      attributes = this.booleanAttributes = new LinkedHashMap();
    }

    attributes.put(key, value);
  }

  /**
   * Takes the value before the key, unlike the other two put methods; the int is boxed into the
   * map.
   */
  public final void putInt(int value, String key) {
    LinkedHashMap attributes = this.intAttributes;
    if (attributes == null) {
      attributes = this.intAttributes = new LinkedHashMap();
    }

    attributes.put(key, value);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    LinkedHashMap attributes = this.stringAttributes;
    if (attributes != null) {
      if (builder.length() > 0) {
        builder.append(", ");
      }

      builder.append(attributes);
    }

    attributes = this.booleanAttributes;
    if (attributes != null) {
      if (builder.length() > 0) {
        builder.append(", ");
      }

      builder.append(attributes);
    }

    attributes = this.intAttributes;
    if (attributes != null) {
      if (builder.length() > 0) {
        builder.append(", ");
      }

      builder.append(attributes);
    }

    return builder.toString();
  }
}
