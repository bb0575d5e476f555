/*
 * Formats log lines on the caller's thread and appends them to a log file from one background
 * coroutine. log puts each line in a Buffer and offers it to a bounded channel. writeLoop alone
 * receives from it, owns the sink, tracks the written size and calls rollFiles once the limit is
 * passed. On an I/O failure the sink is dropped, so the next message reopens the file.
 */
package unnamed

import java.io.IOException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob as ScopeJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.io.Buffer
import kotlinx.io.RawSink
import kotlinx.io.buffered
import kotlinx.io.files.FileSystem
import kotlinx.io.files.Path
import kotlinx.io.files.SystemFileSystem
import kotlinx.io.writeString
import unnamed.LogMessageFormatter as MessageFormatter

/**
 * A simple rolling file log writer for JVM.
 *
 * When the current log file grows past 2 MiB,
 * files are rotated (audiorelay.log -> audiorelay-1.log)
 */
internal class RollingFileLogWriter(
    private val config: RollingFileLogWriterConfig,
    formatter: DefaultMessageFormatter,
) : BaseLogWriter() {
    private val formatter: MessageFormatter = formatter
    private val fileSystem: FileSystem = SystemFileSystem

    /**
     * With capacity 64, once writeLoop falls more than 64 buffers behind, trySend in log fails and
     * the message is dropped.
     */
    private val logChannel = Channel<Buffer>(64)

    init {
        // A parentless SupervisorJob ties the writer coroutine to no caller, and nothing in this
        // class cancels the scope.
        val scope = CoroutineScope(
            backgroundDispatcher()
                    + ScopeJob(null)
                    + CoroutineName("RollingFileLogWriter")
                    + LogWriterExceptionHandler()
        )
        scope.launch { writeLoop() }
    }

    private suspend fun writeLoop() {
        val logFile = logFileAt(0)
        var sink: RawSink? = null
        var currentSize = fileLength(logFile)
        var failing = false

        while (coroutineContext.isActive) {
            val result = logChannel.receiveCatching()
            try {
                // 2_097_152 is 2 MiB. maxOf also reacts to the on-disk length: for example,
                // currentSize 1 MiB with a 2.5 MiB file still triggers a roll.
                if (maxOf(currentSize, fileLength(logFile)) > 2_097_152L) {
                    sink?.close()
                    rollFiles()
                    // After rolling, a new sink is opened on index 0 and the counted size restarts
                    // at zero.
                    sink = fileSystem.sink(logFile, append = true).buffered()
                    currentSize = 0L
                }

                if (sink == null) {
                    sink = fileSystem.sink(logFile, append = true).buffered()
                }

                // A closed or failed channel yields null here, so nothing is written but the sink
                // is still flushed.
                val buffer = result.getOrNull()
                val byteCount = buffer?.size ?: 0L
                buffer?.transferTo(sink)
                currentSize += byteCount
                sink.flush()

                // The failing flag limits console output to one report per outage and one recovery
                // notice.
                if (failing) {
                    println("RollingFileLogWriter: Log file access restored")
                    failing = false
                }
            } catch (e: IOException) {
                if (!failing) {
                    println("RollingFileLogWriter: IOException writing to log file, some logs may be lost: " + e.message)
                    e.printStackTrace()
                    failing = true
                }
                // Close errors are ignored. Clearing sink and re-reading the length makes the next
                // message reopen the file and resync the size.
                try {
                    sink?.close()
                } catch (closeError: IOException) {
                }
                sink = null
                currentSize = fileLength(logFile)
            }
        }

        sink?.close()
    }

    override fun log(
        level: LogLevel,
        tag: String,
        message: String,
        throwable: Throwable?,
    ) {
        val formattedMessage = formatter.format(level, message, tag)
        val logLine = buildString {
            appendLine(formattedMessage)
            if (throwable != null) {
                appendLine(stackTraceText(throwable))
            }
        }

        val formatted = Buffer().apply { writeString(logLine) }
        // trySend never suspends, so log can be called from non-coroutine code; a full or closed
        // channel drops the line.
        if (logChannel.trySend(formatted).isFailure) {
            println("Failed to enqueue logs")
        }
    }

    private fun rollFiles() {
        // Delete the oldest backup, then move each remaining file one index up
        if (fileSystem.exists(logFileAt(1))) {
            fileSystem.delete(logFileAt(1))
        }

        // This range holds only 0, so the loop moves the active file into the freed index 1.
        for (i in (0 until 1).reversed()) {
            val currentFilePath = logFileAt(i)
            val currentFileExists = fileSystem.exists(currentFilePath)

            val nextFilePath = logFileAt(i + 1)

            if (currentFileExists) {
                try {
                    moveFile(
                        fileSystem,
                        currentFilePath,
                        nextFilePath,
                    )
                } catch (exception: IOException) {
                    // A failed move is reported but not rethrown, so writeLoop still reopens index
                    // 0 and keeps appending.
                    LogSource.logger.error(exception)
                    println("RollingFileLogWriter: Failed to roll log file $currentFilePath to $nextFilePath (sourcePath exists=${fileSystem.exists(currentFilePath)})")
                    exception.printStackTrace()
                }
            }
        }
    }

    internal fun logFileAt(index: Int): Path {
        val basePath = config.logFilePath.value
        val fileName = if (index == 0) {
            "audiorelay.log"
        } else {
            "audiorelay-$index.log"
        }
        return Path(basePath, fileName)
    }

    private fun fileLength(file: Path): Long {
        // A missing file counts as length 0.
        return fileSystem.metadataOrNull(file)?.size ?: 0L
    }
}
