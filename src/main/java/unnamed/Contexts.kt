package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Coroutine contexts of the start. [MAIN] runs on the thread that blocks on it, so a runBlocking
 * nested inside another on it does not wait for a thread it holds.
 */
object Contexts {
    /**
     * As a static field, Java reads this directly as Contexts.MAIN.
     */
    @JvmField
    val MAIN: CoroutineContext = EmptyCoroutineContext
}
