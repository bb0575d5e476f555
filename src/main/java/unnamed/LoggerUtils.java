/*
 * Static helper that asks an SLF4J logger whether trace logging is enabled.
 */
package unnamed;

public abstract class LoggerUtils {
  public static final boolean isTraceEnabled(org.slf4j.Logger logger) {
    return logger.isTraceEnabled();
  }
}
