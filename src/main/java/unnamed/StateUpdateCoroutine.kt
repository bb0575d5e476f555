/*
 * Stores the refresh flag and an optional timestamped source in the owner's session state, then
 * passes the settings source, a SyncPrepare and a matching SyncApply to awaitBound and returns its
 * result.
 */
package unnamed

import kotlinx.coroutines.flow.update

class StateUpdateCoroutine(
    val refresh: Boolean,
    val source: Source?,
    val owner: AudioSessionBase,
) {

    suspend fun invoke(): Any? {
        // Only a non-refresh request with a source gets a timestamped source.
        val resolved = if (!refresh && source != null) {
            ResolvedSource(
                timestamp = ClockSource.system.now(),
                source = source
            )
        } else {
            null
        }

        // The update retries the copy when there are concurrent writes; a refresh sets resolved to
        // null, which clears any earlier source.
        owner.sessionState.update { previous ->
            previous.copy(refresh = refresh, source = resolved)
        }

        val value = SyncPrepare()
        val settings = owner.settingsSource
        val combined = SyncApply(owner, refresh, resolved)
        return awaitBound(settings, value, combined)
    }
}
