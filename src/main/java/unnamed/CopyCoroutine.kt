/*
 * Bundles a source, sink, two copy flags and a context so that one suspending call runs the copy
 * and then the finishing step.
 */
package unnamed

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import kotlin.coroutines.CoroutineContext

internal class CopyCoroutine(
    public val source: ByteReadChannel,
    public val sink: ByteWriteChannel,
    public val flushWrite: Boolean,
    public val closeAfter: Boolean,
    public val context: CoroutineContext,
) {
    public suspend fun run() {
        copyAndClose(source, sink, flushWrite, closeAfter)
        // This runs only after copyAndClose returns, so if the copy throws, finishCopy is skipped.
        finishCopy(source, sink, context)
    }
}
