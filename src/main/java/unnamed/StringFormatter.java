package unnamed;

/**
 * Abstract formatter whose subclasses turn an arbitrary value into a String.
 */
public abstract class StringFormatter extends BaseFormatter {
  public abstract String format(Object value);
}
