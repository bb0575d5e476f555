package unnamed;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;
import org.slf4j.event.LoggingEvent;

/**
 * Logger whose real target may arrive later. Until delegate is set, calls go either to a no-op
 * logger or to a queueing logger that records events in the shared queue.
 */
public final class LazyLoggerAdapter implements Logger4 {

    public final String name;
    /**
     * When true, calls made before a delegate exists are discarded instead of queued.
     */
    public final boolean useNoOp;
    public final Queue eventQueue;
    /**
     * Volatile so a delegate set on another thread is seen by resolveDelegate.
     */
    public volatile Logger4 delegate;
    public QueueingLogger fallbackLogger;
    public Boolean logMethodCache;
    public Method logMethod;

    public LazyLoggerAdapter(String str, LinkedBlockingQueue linkedBlockingQueue, boolean flag) {
        this.name = str;
        this.eventQueue = linkedBlockingQueue;
        this.useNoOp = flag;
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
    public final void trace(String str) {
        resolveDelegate().trace(str);
    }

    @Override
    public final void trace(String str, Object obj) {
        resolveDelegate().trace(str, obj);
    }

    @Override
    public final void trace(String str, Object obj, Object obj2) {
        resolveDelegate().trace(str, obj, obj2);
    }

    @Override
    public final boolean isDebugEnabled() {
        return resolveDelegate().isDebugEnabled();
    }

    @Override
    public final void debug(String str) {
        resolveDelegate().debug(str);
    }

    @Override
    public final void debug(String str, Object obj) {
        resolveDelegate().debug(str, obj);
    }

    @Override
    public final void debug(String str, Object obj, Object obj2) {
        resolveDelegate().debug(str, obj, obj2);
    }

    @Override
    public final void debug(String str, Object... objArr) {
        resolveDelegate().debug(str, objArr);
    }

    @Override
    public final void debug(String str, Throwable th) {
        resolveDelegate().debug(str, th);
    }

    @Override
    public final boolean isInfoEnabled() {
        return resolveDelegate().isInfoEnabled();
    }

    @Override
    public final void info(String str) {
        resolveDelegate().info(str);
    }

    @Override
    public final boolean isWarnEnabled() {
        return resolveDelegate().isWarnEnabled();
    }

    @Override
    public final void warn(String str) {
        resolveDelegate().warn(str);
    }

    @Override
    public final void warn(String str, Object obj) {
        resolveDelegate().warn(str, obj);
    }

    @Override
    public final void warn(String str, Object obj, Object obj2) {
        resolveDelegate().warn(str, obj, obj2);
    }

    @Override
    public final void warn(String str, Object... objArr) {
        resolveDelegate().warn(str, objArr);
    }

    @Override
    public final boolean isErrorEnabled() {
        return resolveDelegate().isErrorEnabled();
    }

    @Override
    public final void error(String str, Throwable th) {
        resolveDelegate().error(str, th);
    }

    /**
     * Identity is the name alone, and only another LazyLoggerAdapter can be equal. hashCode uses
     * the same name.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class<? extends Object> otherClass = obj.getClass();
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
     * A set delegate always wins. Otherwise useNoOp decides between discarding and queueing.
     */
    public final Logger4 resolveDelegate() {
        if (this.delegate != null) {
            return this.delegate;
        }
        boolean useNoOp = this.useNoOp;
        if (useNoOp) {
            return NoOpLogger.INSTANCE;
        }
        // One queueing logger is created per adapter and reused for every later call.
        if (this.fallbackLogger == null) {
            final Queue queue = this.eventQueue;
            QueueingLogger fallbackLogger2 = new QueueingLogger(this, queue);
            this.fallbackLogger = fallbackLogger2;
        }
        return this.fallbackLogger;
    }

    /**
     * Checks once whether the delegate's class has a public log(LoggingEvent) and caches the
     * answer. Call only after delegate is set, since getClass on null throws. The found method is
     * kept in logMethod.
     */
    public final boolean hasLogMethod() {
        Boolean logMethodCache = this.logMethodCache;
        if (logMethodCache != null) {
            return logMethodCache;
        }
        try {
            this.logMethod = this.delegate.getClass().getMethod("log", LoggingEvent.class);
            this.logMethodCache = Boolean.TRUE;
        } catch (NoSuchMethodException unused) {
            this.logMethodCache = Boolean.FALSE;
        }
        return this.logMethodCache;
    }

    @Override
    public final void logValues(Object... objArr) {
        resolveDelegate().logValues(objArr);
    }

    @Override
    public final void logIoError(String str, IOException ex) {
        resolveDelegate().logIoError(str, ex);
    }

    @Override
    public final void logException(Exception ex) {
        resolveDelegate().logException(ex);
    }

    @Override
    public final void logException(String str, Exception ex) {
        resolveDelegate().logException(str, ex);
    }

    @Override
    public final boolean isLevelEnabled(int i) {
        return resolveDelegate().isLevelEnabled(i);
    }
}
