package unnamed

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

enum class LogLevel { DEBUG, INFO, WARN, ERROR }

/**
 * The program's logger: each message goes, with its level and tag, to the console.
 */
class Logger(val tag: String) {
    fun write(level: LogLevel, message: String, throwable: Throwable?) {
        val line = "${LocalDateTime.now().format(TIME)} ${level.name} [$tag] $message"
        val out = if (level >= LogLevel.WARN) System.err else System.out
        synchronized(Logger::class.java) {
            out.println(line)
            throwable?.printStackTrace(out)
        }
    }

    fun log(message: String, throwable: Throwable? = null) = write(LogLevel.INFO, message, throwable)

    /** Logs the event [name] with the attributes that [fill] puts in a bag. */
    fun log(fill: (AttributeBag) -> Unit, name: String) =
        write(LogLevel.INFO, "$name {${AttributeBag().also(fill)}}", null)

    fun info(message: String) = write(LogLevel.INFO, message, null)

    fun warn(message: String, throwable: Throwable? = null) = write(LogLevel.WARN, message, throwable)

    fun error(message: String, throwable: Throwable?) = write(LogLevel.ERROR, message, throwable)

    fun error(throwable: Throwable) = write(LogLevel.ERROR, throwable.toString(), throwable)

    fun i(message: String, throwable: Throwable?) = write(LogLevel.INFO, message, throwable)

    fun e(throwable: Throwable, message: String) = write(LogLevel.ERROR, message, throwable)

    companion object {
        private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS")

        @JvmStatic
        fun log(logger: Logger, message: String) = logger.log(message)

        @JvmStatic
        fun info(logger: Logger, message: String) = logger.info(message)

        @JvmStatic
        fun logError(logger: Logger, throwable: Throwable) = logger.error(throwable)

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
