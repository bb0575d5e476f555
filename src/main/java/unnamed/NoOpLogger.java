package unnamed;

import java.io.IOException;

/** slf4j's NOP logger: drops every call, and no level is enabled. */
public final class NoOpLogger implements LoggerApi {
    /**
     * The logger holds no state, so this one instance serves every caller.
     */
    public static final NoOpLogger INSTANCE = new NoOpLogger();

    /**
     * Every enabled check returns false, so callers that check first skip building messages.
     */
    @Override public String getName() { return "NOP"; }
    @Override public boolean isTraceEnabled() { return false; }
    @Override public void trace(String msg) { }
    @Override public void trace(String format, Object arg) { }
    @Override public void trace(String format, Object arg1, Object arg2) { }
    @Override public boolean isDebugEnabled() { return false; }
    @Override public void debug(String msg) { }
    @Override public void debug(String format, Object arg) { }
    @Override public void debug(String format, Object arg1, Object arg2) { }
    @Override public void debug(String format, Object... args) { }
    @Override public void debug(String msg, Throwable t) { }
    @Override public boolean isInfoEnabled() { return false; }
    @Override public void info(String msg) { }
    @Override public boolean isWarnEnabled() { return false; }
    @Override public void warn(String msg) { }
    @Override public void warn(String format, Object arg) { }
    @Override public void warn(String format, Object arg1, Object arg2) { }
    @Override public void warn(String format, Object... args) { }
    @Override public boolean isErrorEnabled() { return false; }
    /**
     * Errors are dropped too, throwables included.
     */
    @Override public void error(String msg, Throwable t) { }
    @Override public void logValues(Object... args) { }
    @Override public void logIoError(String msg, IOException e) { }
    @Override public void logException(Exception e) { }
    @Override public void logException(String msg, Exception e) { }
    /**
     * This returns false for every level number.
     */
    @Override public boolean isLevelEnabled(int level) { return false; }
}
