/*
 * Asks the store's timer to commit after the given delay, with immediate set to false.
 */
package unnamed

private suspend fun commitAfterDelay(store: Store, delayMillis: Long) {
    store.timer.commitAfter(delay = delayMillis, immediate = false)
}
