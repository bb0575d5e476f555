package unnamed

import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.InternalAPI
import kotlinx.io.Sink

/**
 * All other members forward unchanged to the wrapped channel.
 */
@OptIn(InternalAPI::class)
internal class DelegatingJobHandle(
    private val job: ByteWriteChannel,
    private val onComplete: suspend () -> Unit,
) : ByteWriteChannel {
    override val isClosedForWrite: Boolean
        get() = job.isClosedForWrite

    /**
     * The callback runs only after the wrapped channel has flushed and closed, and it is skipped
     * if that call throws.
     */
    override suspend fun flushAndClose() {
        job.flushAndClose()
        onComplete.invoke()
    }

    override val closedCause: Throwable?
        get() = job.closedCause

    override val writeBuffer: Sink
        get() = job.writeBuffer

    override suspend fun flush() {
        job.flush()
    }

    override fun cancel(cause: Throwable?) {
        job.cancel(cause)
    }
}
