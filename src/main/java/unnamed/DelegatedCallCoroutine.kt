/*
 * Coroutine body that ignores its scope and returns whatever the owner's callback gives for the
 * fixed key.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DelegatedCallCoroutine(
    private val owner: DelegateOwner,
    private val key: String
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return owner.callback(key)
    }
}
