/*
 * Runs prefetchPage in an async block on the given scope and suspends until its result is ready.
 */
package unnamed

import kotlinx.coroutines.async

class PrefetchPageCoroutine(
    private val scope: PrefetchScope,
    private val pageSource: PageSource
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val deferred = scope.async { prefetchPage(scope, pageSource) }
        return deferred.await()
    }
}
