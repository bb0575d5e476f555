package unnamed;

import java.io.IOException;
import java.util.Queue;
import org.slf4j.event.Level;
import org.slf4j.event.SubstituteLoggingEvent;

/**
 * slf4j's EventRecordingLogger: while a logger has no real target, each call is kept as a
 * SubstituteLoggingEvent in the shared queue, to be replayed once the target exists.
 */
public final class QueueingLogger implements LoggerApi {
    public final LazyLoggerAdapter logger;
    public final Queue queue;

    public QueueingLogger(LazyLoggerAdapter logger, Queue queue) {
        this.logger = logger;
        this.queue = queue;
    }

    private void record(Level level, String message, Object[] args, Throwable throwable) {
        SubstituteLoggingEvent event = new SubstituteLoggingEvent();
        // The timestamp and thread name are taken at the time of the call, so a replay keeps when
        // and on which thread it was logged.
        event.setTimeStamp(System.currentTimeMillis());
        event.setLevel(level);
        event.setLoggerName(logger.name);
        event.setMessage(message);
        event.setThreadName(Thread.currentThread().getName());
        event.setArgumentArray(args);
        event.setThrowable(throwable);
        // If the shared queue is bounded and full, add throws IllegalStateException here.
        queue.add(event);
    }

    @Override public String getName() { return logger.name; }
    /**
     * Every level reports enabled, so no call is dropped here, whatever its level.
     */
    @Override public boolean isTraceEnabled() { return true; }
    @Override public void trace(String msg) { record(Level.TRACE, msg, null, null); }
    @Override public void trace(String format, Object arg) { record(Level.TRACE, format, new Object[]{arg}, null); }
    @Override public void trace(String format, Object arg1, Object arg2) { record(Level.TRACE, format, new Object[]{arg1, arg2}, null); }
    @Override public boolean isDebugEnabled() { return true; }
    @Override public void debug(String msg) { record(Level.DEBUG, msg, null, null); }
    @Override public void debug(String format, Object arg) { record(Level.DEBUG, format, new Object[]{arg}, null); }
    @Override public void debug(String format, Object arg1, Object arg2) { record(Level.DEBUG, format, new Object[]{arg1, arg2}, null); }
    @Override public void debug(String format, Object... args) { record(Level.DEBUG, format, args, null); }
    @Override public void debug(String msg, Throwable t) { record(Level.DEBUG, msg, null, t); }
    @Override public boolean isInfoEnabled() { return true; }
    @Override public void info(String msg) { record(Level.INFO, msg, null, null); }
    @Override public boolean isWarnEnabled() { return true; }
    @Override public void warn(String msg) { record(Level.WARN, msg, null, null); }
    @Override public void warn(String format, Object arg) { record(Level.WARN, format, new Object[]{arg}, null); }
    @Override public void warn(String format, Object arg1, Object arg2) { record(Level.WARN, format, new Object[]{arg1, arg2}, null); }
    @Override public void warn(String format, Object... args) { record(Level.WARN, format, args, null); }
    @Override public boolean isErrorEnabled() { return true; }
    @Override public void error(String msg, Throwable t) { record(Level.ERROR, msg, null, t); }
    /**
     * Recorded at INFO with no message, only the values as arguments.
     */
    @Override public void logValues(Object... args) { record(Level.INFO, null, args, null); }
    @Override public void logIoError(String msg, IOException e) { record(Level.ERROR, msg, null, e); }
    /**
     * There is no message; only the exception is recorded.
     */
    @Override public void logException(Exception e) { record(Level.ERROR, null, null, e); }
    @Override public void logException(String msg, Exception e) { record(Level.ERROR, msg, null, e); }
    /**
     * True for any level number.
     */
    @Override public boolean isLevelEnabled(int level) { return true; }
}
