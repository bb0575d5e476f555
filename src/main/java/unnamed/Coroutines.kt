package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Coroutine builders for the Java callers. [launch] keeps the default-argument mask of Kotlin's
 * `launch$default`: bit 1 leaves the context out, bit 2 the start; a given start is its
 * [CoroutineStart] ordinal plus one, 0 meaning the default.
 */
object Coroutines {
    /**
     * This blocks the calling thread until the block and its children finish.
     */
    @JvmStatic
    fun <T> runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.runBlocking(context, block)

    /**
     * With mask 3, both the context and the start are defaults. With mask 0 and start 2, the start
     * is CoroutineStart.entries[1], LAZY. A start past the last entry throws.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: Int,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = scope.launch(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (mask and 2 != 0 || start == 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start - 1],
        block,
    )
}
