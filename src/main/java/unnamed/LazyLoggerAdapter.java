/*
 * Logger for one name that forwards every call to resolveDelegate. Calls go to the delegate once
 * it is set, otherwise to a shared no-op logger when useNoOp is true, otherwise to a
 * QueueingLogger built on this adapter and eventQueue. Equality and hashing use only the name.
 * hasLogMethod looks up once whether the delegate has a public log(LoggingEvent) and caches the
 * answer.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;
import org.slf4j.event.LoggingEvent;

public final class LazyLoggerAdapter implements LoggerApi {

    public final String name;
    /**
     * When true and no delegate is set, calls are dropped by NoOpLogger instead of being queued.
     */
    public final boolean useNoOp;
    public final Queue eventQueue;
    /**
     * Volatile, so a delegate set on another thread is seen by the next call.
     */
    public volatile LoggerApi delegate;
    /**
     * Built on first need and then reused until a delegate is set.
     */
    public QueueingLogger fallbackLogger;
    /**
     * Stays null until hasLogMethod runs, then holds TRUE or FALSE. logMethod is filled only when
     * the answer is TRUE.
     */
    public Boolean logMethodCache;
    public Method logMethod;

    public LazyLoggerAdapter(String name, LinkedBlockingQueue eventQueue, boolean useNoOp) {
        this.name = name;
        this.eventQueue = eventQueue;
        this.useNoOp = useNoOp;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean isTraceEnabled() {
        return resolveDelegate().isTraceEnabled();
    }

    @Override
    public final void trace(String msg) {
        resolveDelegate().trace(msg);
    }

    @Override
    public final void trace(String format, Object arg) {
        resolveDelegate().trace(format, arg);
    }

    @Override
    public final void trace(String format, Object arg1, Object arg2) {
        resolveDelegate().trace(format, arg1, arg2);
    }

    @Override
    public final boolean isDebugEnabled() {
        return resolveDelegate().isDebugEnabled();
    }

    @Override
    public final void debug(String msg) {
        resolveDelegate().debug(msg);
    }

    @Override
    public final void debug(String format, Object arg) {
        resolveDelegate().debug(format, arg);
    }

    @Override
    public final void debug(String format, Object arg1, Object arg2) {
        resolveDelegate().debug(format, arg1, arg2);
    }

    @Override
    public final void debug(String format, Object... args) {
        resolveDelegate().debug(format, args);
    }

    @Override
    public final void debug(String msg, Throwable t) {
        resolveDelegate().debug(msg, t);
    }

    @Override
    public final boolean isInfoEnabled() {
        return resolveDelegate().isInfoEnabled();
    }

    @Override
    public final void info(String msg) {
        resolveDelegate().info(msg);
    }

    @Override
    public final boolean isWarnEnabled() {
        return resolveDelegate().isWarnEnabled();
    }

    @Override
    public final void warn(String msg) {
        resolveDelegate().warn(msg);
    }

    @Override
    public final void warn(String format, Object arg) {
        resolveDelegate().warn(format, arg);
    }

    @Override
    public final void warn(String format, Object arg1, Object arg2) {
        resolveDelegate().warn(format, arg1, arg2);
    }

    @Override
    public final void warn(String format, Object... args) {
        resolveDelegate().warn(format, args);
    }

    @Override
    public final boolean isErrorEnabled() {
        return resolveDelegate().isErrorEnabled();
    }

    @Override
    public final void error(String msg, Throwable t) {
        resolveDelegate().error(msg, t);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class<? extends Object> otherClass = obj.getClass();
        // Only exact LazyLoggerAdapter instances can be equal, and then only by name.
        if (LazyLoggerAdapter.class != otherClass) {
            return false;
        }
        return this.name.equals(((LazyLoggerAdapter) obj).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    /**
     * A set delegate always wins. Otherwise the no-op logger is used, or the queueing fallback is
     * created lazily.
     */
    public final LoggerApi resolveDelegate() {
        if (this.delegate != null) {
            return this.delegate;
        }
        if (this.useNoOp) {
            return NoOpLogger.INSTANCE;
        }
        if (this.fallbackLogger == null) {
            this.fallbackLogger = new QueueingLogger(this, this.eventQueue);
        }
        return this.fallbackLogger;
    }

    /**
     * delegate must already be set when this first runs. The answer is cached, so it reflects the
     * delegate present at the first call.
     */
    public final boolean hasLogMethod() {
        Boolean logMethodCache = this.logMethodCache;
        if (logMethodCache != null) {
            return logMethodCache;
        }
        try {
            // getMethod finds only public methods, including inherited ones.
            this.logMethod = this.delegate.getClass().getMethod("log", LoggingEvent.class);
            this.logMethodCache = Boolean.TRUE;
        } catch (NoSuchMethodException unused) {
            this.logMethodCache = Boolean.FALSE;
        }
        return this.logMethodCache;
    }

    @Override
    public final void logValues(Object... args) {
        resolveDelegate().logValues(args);
    }

    @Override
    public final void logIoError(String msg, IOException e) {
        resolveDelegate().logIoError(msg, e);
    }

    @Override
    public final void logException(Exception e) {
        resolveDelegate().logException(e);
    }

    @Override
    public final void logException(String msg, Exception e) {
        resolveDelegate().logException(msg, e);
    }

    @Override
    public final boolean isLevelEnabled(int level) {
        return resolveDelegate().isLevelEnabled(level);
    }
}
