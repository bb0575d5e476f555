/*
 * Runs a block while holding the owner's mutex and stores its result as the owner's value, then
 * returns whatever the owner's value is before the lock is released.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private class LockedActionCoroutine<T>(
    private val owner: LockedHolder<T>,
    private val value: T?,
    private val exclusive: Boolean,
    private val block: suspend () -> T?,
) : suspend (CoroutineScope) -> T? {

    override suspend fun invoke(receiver: CoroutineScope): T? {
        with(owner.mutex) {
            lock()
            try {
                // The block runs only if the owner's value still equals the expected one, or if
                // the call is exclusive.
                if (value == owner.value || exclusive) {
                    owner.value = block()
                }
                return owner.value
            } finally {
                unlock()
            }
        }
    }
}
