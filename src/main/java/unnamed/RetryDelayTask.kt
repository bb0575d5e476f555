/*
 * Returns a coroutine block scrolling by target minus current position.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

fun scrollTask(scroller: ListScroller, target: Int): suspend CoroutineScope.() -> Unit = {
    scroller.scrollBy(target - scroller.position.current())
}
