/*
 * Presents a socket connection's raw input as a channel that reports from its own kotlinx-io
 * Buffer. Waits run in the context of a private child Job, and cancelling either the channel or
 * that Job stores one closed cause and closes the connection's raw output.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import io.ktor.utils.io.ClosedByteChannelException
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.io.Buffer

internal class RawSourceChannel(
    private val connection: SocketConnection,
    parentContext: CoroutineContext
) : ByteChannel {

    private val rawSourceBuffer = Buffer()
    /**
     * The Job is a child of the parent's Job, so cancelling the parent also triggers the handler
     * registered in init.
     */
    private val rawSourceJob: CompletableJob = Job(parentContext[Job])

    private val coroutineContext: CoroutineContext =
        parentContext + rawSourceJob + CoroutineName("RawSourceChannel")

    override fun getBuffer(): Buffer = rawSourceBuffer

    private var closed: ClosedCause? = null

    override val closeCause: Throwable?
        get() = closed?.cause?.let {
            // Returns the inner cause of an ExceptionWrapper, builds a fresh CancellationException
            // chained to the stored one, or wraps any other cause in ClosedByteChannelException.
            when (it) {
                is ExceptionWrapper -> it.cause
                is CancellationException -> CancellationException(it.message).also { n ->
                    n.initCause(it)
                }
                else -> ClosedByteChannelException(it)
            }
        }

    override val isClosedForRead: Boolean
        get() = closed != null && rawSourceBuffer.isEmpty()

    override suspend fun awaitAtLeast(n: Int): Boolean {
        // Once the channel is closed it never waits again: a stored cause is thrown, otherwise the
        // answer comes from bytes already buffered.
        if (closed != null) {
            closeCause?.let { throw it }
            return rawSourceBuffer.size >= n
        }
        withContext(coroutineContext) {
            connection.rawInput.awaitAtLeast(n)
        }
        return rawSourceBuffer.size >= n
    }

    override fun cancel(cause: Throwable?) {
        if (closed == null) {
            val rawSourceCause = cause?.let {
                it as? CancellationException
                    ?: CancellationException(it.message ?: "Channel was cancelled").apply { initCause(it) }
            }
            rawSourceJob.cancel(rawSourceCause)
            // rawSourceJob.cancel can run the init handler synchronously, and that handler may
            // already have set closed, so this check keeps the first cause and closes the output
            // once.
            if (closed == null) {
                closed = ClosedCause(rawSourceCause)
                connection.rawOutput.close()
            }
        }
    }

    init {
        // With onCancelling the handler fires as soon as cancellation starts, and
        // invokeImmediately runs it at once if the Job is already cancelling. A non-cancellation
        // failure is wrapped into a CancellationException.
        rawSourceJob.invokeOnCompletion(onCancelling = true, invokeImmediately = true) { cause: Throwable? ->
            if (cause != null) {
                val rawSourceCause = cause as? CancellationException
                    ?: CancellationException(cause.message ?: "Channel was cancelled").apply { initCause(cause) }
                if (closed == null) {
                    closed = ClosedCause(rawSourceCause)
                    connection.rawOutput.close()
                }
            }
        }
    }
}
