package unnamed

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.copyTo
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/** A byte buffer of the channels. */
typealias ByteQueue = kotlinx.io.Buffer

fun ByteQueue.isEmpty() = exhausted()

/** A job that can be cancelled or completed by hand, a child of its parent. */
typealias CancellableJob = CompletableJob

fun CancellableJob(parent: Job?): CancellableJob = Job(parent)

val JobKey: CoroutineContext.Key<Job> = Job

/** Waits [millis], or not at all when none is given. */
suspend fun pause(millis: Long?) {
    if (millis != null) delay(millis)
}

/** Copies [source] into [sink], flushing and closing the sink as asked. */
suspend fun copyAndClose(source: ByteReadChannel, sink: ByteWriteChannel, flushWrite: Boolean, closeAfter: Boolean) {
    source.copyTo(sink)
    if (closeAfter) sink.flushAndClose() else if (flushWrite) sink.flush()
}

/** Completes the copy's job once both ends are done. */
fun finishCopy(source: ByteReadChannel, @Suppress("UNUSED_PARAMETER") sink: ByteWriteChannel, context: CoroutineContext) {
    if (source.isClosedForRead) (context[Job] as? CompletableJob)?.complete()
}

/** Bytes written between elements. */
class ByteArrayHolder(@JvmField val bytes: ByteArray)

/** A channel to read bytes from, counted or not. */
interface ContentChannel {
    val readBuffer: ByteQueue
    suspend fun awaitContent(min: Int): Boolean
    fun cancel(cause: Throwable?)
    fun closedCause(): Throwable?
    fun isClosedForRead(): Boolean
}

/** A channel of bytes over a connection. */
interface ByteChannel {
    fun getBuffer(): ByteQueue
    val closeCause: Throwable?
    val isClosedForRead: Boolean
    suspend fun awaitAtLeast(n: Int): Boolean
    fun cancel(cause: Throwable?)
}

/** The raw input and output of a socket. */
class SocketConnection(val rawInput: ByteChannel, val rawOutput: AutoCloseable)

/** Why a channel was closed; a null cause is a normal close. */
class ClosedCause(val cause: Throwable?)

/** Carries a failure that is to be rethrown as its cause. */
class ExceptionWrapper(cause: Throwable) : Exception(cause)

/** Formats values as text. */
abstract class BaseFormatter
