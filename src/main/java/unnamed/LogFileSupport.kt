package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.io.files.FileSystem
import kotlinx.io.files.Path

/** A destination of the program's log, handed each message with its level and tag. */
abstract class BaseLogWriter {
    /**
     * The throwable is null when the message carries none.
     */
    abstract fun log(level: LogLevel, tag: String, message: String, throwable: Throwable?)
}

/** Turns a log message into the line a writer stores. */
interface LogMessageFormatter {
    /**
     * The message comes before the tag, so swapping the two strings compiles silently.
     */
    fun format(level: LogLevel, message: String, tag: String): String
}

/** Level, tag and message; no timestamp (the log file's config says prependTimestamp=false). */
class DefaultMessageFormatter : LogMessageFormatter {
    /**
     * For example, WARN with tag Net and message lost gives "WARN: (Net) lost".
     */
    override fun format(level: LogLevel, message: String, tag: String) = "${level.name}: ($tag) $message"
}

/** File writes of the log run off the callers' threads. */
internal fun backgroundDispatcher(): CoroutineDispatcher = Dispatchers.IO

/** A failure inside the log writer goes to the console, never to the log itself. */
internal class LogWriterExceptionHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    /**
     * The message goes to standard output and the stack trace to standard error.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        println("RollingFileLogWriter: uncaught exception in the writer")
        exception.printStackTrace()
    }
}

/**
 * The full trace, with its causes, is returned as one string.
 */
internal fun stackTraceText(throwable: Throwable) = throwable.stackTraceToString()

/**
 * Readers of the destination see either the old file or the whole moved one. The call fails where
 * the file system can't move atomically.
 */
internal fun moveFile(fileSystem: FileSystem, source: Path, destination: Path) =
    fileSystem.atomicMove(source, destination)
