/*
 * Awaits an initial state, a page snapshot and a merged current state in that order, creates a
 * cache store, and then launches four cache jobs in the given scope that share these values with
 * the owner.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class CacheSyncCoroutine(val owner: PagingOwner) {
    suspend fun run(scope: CoroutineScope) {
        val initialState = awaitValue(
            owner.dispatcher.let { dispatcher ->
                bind(dispatcher, PagesLoader()) { createFlow(owner, it) }
            },
            scope
        )
        val snapshot = awaitValue(owner.snapshots.map(::toSnapshot), scope)
        var currentState = awaitValue(MergeFlow(initialState, owner), scope)

        val cacheStore = owner.cacheFactory()

        // The jobs start only after all three awaited values exist, because each job is built from
        // them; launch does not suspend, so run returns without waiting for the jobs.
        scope.launch(block = CacheUpdateJob(initialState, owner))
        scope.launch(block = CacheMergeJob(cacheStore, owner))
        scope.launch(block = CacheRefreshJob(currentState, cacheStore, owner))
        scope.launch(block = CacheCleanupJob(currentState, cacheStore, owner, snapshot, initialState))
    }

    private companion object {
        fun createFlow(owner: PagingOwner, state: Any?): Flow<Any?> {
            return owner.stateFlow.map(CacheUpdater(owner))
        }

        /**
         * Keeps only the pages and version of the state.
         */
        fun toSnapshot(state: PageState): PageSnapshot = PageSnapshot(state.pages, state.version)
    }
}
