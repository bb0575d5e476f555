package unnamed

import kotlinx.io.Buffer

class RateLimitedReader(
    private val upstream: ContentChannel,
) : ContentChannel {
    private val buffer = Buffer()

    private var totalCount = 0L
    private var lastCount = 0L

    /**
     * Before refilling, bytes consumed since the last call (lastCount minus what remains) are
     * added to totalCount.
     */
    override val readBuffer: Buffer get() {
        totalCount += lastCount - buffer.size
        lastCount = buffer.size

        // Move what the upstream has buffered and count it
        lastCount += buffer.transferFrom(upstream.readBuffer)

        return buffer
    }

    override suspend fun awaitContent(min: Int): Boolean {
        totalCount += lastCount - buffer.size
        lastCount = buffer.size

        // Move what the upstream has buffered and count it
        lastCount += buffer.transferFrom(upstream.readBuffer)

        // Returns without suspending when the local buffer already holds min bytes.
        if (buffer.size >= min) {
            return true
        } else {
            // Upstream is asked for min bytes on its own, not counting bytes already held here.
            if (upstream.awaitContent(min)) {
                totalCount += lastCount - buffer.size
                lastCount = buffer.size

                // Move what the upstream has buffered and count it
                lastCount += buffer.transferFrom(upstream.readBuffer)

                return true
            }
        }

        return false
    }

    override fun cancel(cause: Throwable?) {
        upstream.cancel(cause)
    }

    override fun closedCause(): Throwable? = upstream.closedCause()

    override fun isClosedForRead(): Boolean =
        buffer.exhausted() && upstream.isClosedForRead()
}
