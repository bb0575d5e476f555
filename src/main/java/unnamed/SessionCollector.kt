/*
 * Forwards each collected value to the store's settings target via update.
 */
package unnamed

private class SessionCollector(
    private val store: SessionStore,
) {
    suspend fun collect(item: SessionValue) {
        store.settings.target.update(item)
    }
}
