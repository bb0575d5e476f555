/*
 * Delegates every ByteWriteChannel member to a wrapped channel, adding one step: once
 * flushAndClose finishes on the wrapped channel, the onComplete callback runs.
 */
package unnamed

import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.InternalAPI
import kotlinx.io.Sink

@OptIn(InternalAPI::class)
internal class CloseNotifyingWriteChannel(
    private val channel: ByteWriteChannel,
    private val onComplete: suspend () -> Unit,
) : ByteWriteChannel {
    override val isClosedForWrite: Boolean
        get() = channel.isClosedForWrite

    override suspend fun flushAndClose() {
        channel.flushAndClose()
        // The callback runs only after the wrapped flushAndClose returns, so it is skipped if that
        // throws; cancel never triggers it.
        onComplete.invoke()
    }

    override val closedCause: Throwable?
        get() = channel.closedCause

    override val writeBuffer: Sink
        get() = channel.writeBuffer

    override suspend fun flush() {
        channel.flush()
    }

    override fun cancel(cause: Throwable?) {
        channel.cancel(cause)
    }
}
