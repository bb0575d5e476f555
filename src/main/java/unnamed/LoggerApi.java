package unnamed;

import java.io.IOException;

/** The slf4j Logger members the program's loggers take. */
public interface LoggerApi {
    /**
     * This is the name the logger reports; NoOpLogger gives "NOP".
     */
    String getName();
    boolean isTraceEnabled();
    void trace(String msg);
    void trace(String format, Object arg);
    void trace(String format, Object arg1, Object arg2);
    boolean isDebugEnabled();
    void debug(String msg);
    void debug(String format, Object arg);
    void debug(String format, Object arg1, Object arg2);
    /**
     * With one or two arguments, Java picks the fixed-arity overloads above; this one takes the
     * rest.
     */
    void debug(String format, Object... args);
    void debug(String msg, Throwable t);
    boolean isInfoEnabled();
    void info(String msg);
    boolean isWarnEnabled();
    void warn(String msg);
    void warn(String format, Object arg);
    void warn(String format, Object arg1, Object arg2);
    void warn(String format, Object... args);
    boolean isErrorEnabled();
    void error(String msg, Throwable t);
    void logValues(Object... args);
    void logIoError(String msg, IOException e);
    void logException(Exception e);
    void logException(String msg, Exception e);
    /**
     * Here the level is an int, not one of the named checks above.
     */
    boolean isLevelEnabled(int level);
}
