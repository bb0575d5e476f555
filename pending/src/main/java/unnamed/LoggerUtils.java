package unnamed;

/**
 * Static helper that forwards to the logger. A null logger throws.
 */
public abstract class LoggerUtils {
  public static final boolean isTraceEnabled(Logger4 logger) {
    return logger.isTraceEnabled();
  }
}
