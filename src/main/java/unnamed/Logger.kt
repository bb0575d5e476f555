package unnamed

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Declaration order is the severity order that write compares against.
 */
enum class LogLevel { DEBUG, INFO, WARN, ERROR }

/**
 * The program's logger: each message goes, with its level and tag, to the console and to the
 * added writers (the log file).
 */
class Logger(val tag: String) {
    fun write(level: LogLevel, message: String, throwable: Throwable?) {
        // The console line holds the time to the millisecond, the level, the tag in brackets, then
        // the message.
        val line = "${LocalDateTime.now().format(TIME)} ${level.name} [$tag] $message"
        // Enums compare by declaration order, so WARN and ERROR go to System.err.
        val out = if (level >= LogLevel.WARN) System.err else System.out
        // One lock covers every logger, so lines from different threads never interleave. No
        // message can slip between a writer's addition and the early replay.
        synchronized(Logger::class.java) {
            out.println(line)
            throwable?.printStackTrace(out)
            val entry = { writer: BaseLogWriter -> writer.log(level, tag, message, throwable) }
            // Before any writer exists, the call waits in early for the first writer, in logging
            // order.
            if (writers.isEmpty()) early += entry else writers.forEach(entry)
        }
    }

    fun log(message: String, throwable: Throwable? = null) = write(LogLevel.INFO, message, throwable)

    /** Logs the event [name] with the attributes that [fill] puts in a bag. */
    fun log(fill: (AttributeBag) -> Unit, name: String) =
        write(LogLevel.INFO, "$name {${AttributeBag().also(fill)}}", null)

    fun info(message: String) = write(LogLevel.INFO, message, null)

    fun warn(message: String, throwable: Throwable? = null) = write(LogLevel.WARN, message, throwable)

    fun error(message: String, throwable: Throwable?) = write(LogLevel.ERROR, message, throwable)

    /**
     * The message is the throwable's toString.
     */
    fun error(throwable: Throwable) = write(LogLevel.ERROR, throwable.toString(), throwable)

    fun i(message: String, throwable: Throwable? = null) = write(LogLevel.INFO, message, throwable)

    /**
     * The arguments are reversed compared with error(message, throwable).
     */
    fun e(throwable: Throwable, message: String) = write(LogLevel.ERROR, message, throwable)

    companion object {
        // DateTimeFormatter is immutable, so one instance serves all threads.
        private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS")
        // Both writers and early are guarded by the Logger class lock.
        private val writers = ArrayList<BaseLogWriter>()

        /** Lines logged before the first writer is added; that writer gets them first. */
        private val early = ArrayList<(BaseLogWriter) -> Unit>()

        /** Sends every later message, and the earlier ones if it is the first, to [writer] too. */
        @JvmStatic
        fun addWriter(writer: BaseLogWriter) = synchronized(Logger::class.java) {
            // The writer is added before the replay, so messages logged after the lock is released
            // reach it directly.
            writers += writer
            early.forEach { it(writer) }
            // Only the first writer receives the early lines; clearing them keeps a later writer
            // from getting them again.
            early.clear()
        }

        @JvmStatic
        fun log(logger: Logger, message: String) = logger.log(message)

        @JvmStatic
        fun info(logger: Logger, message: String) = logger.info(message)

        @JvmStatic
        fun logError(logger: Logger, throwable: Throwable) = logger.error(throwable)

        // This goes to the General logger.
        @JvmStatic
        fun log(level: LogLevel, message: String) = LogSource.logger.write(level, message, null)
    }
}

/**
 * The program's general log.
 */
object LogSource {
    @JvmField
    val logger = Logger("General")
}
