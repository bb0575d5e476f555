package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

// The paged cache that CacheSyncCoroutine keeps in step with its owner: the owner's page states,
// loaded on its dispatcher, handed back to the owner, and kept by version in a cache store.

class PageState(val pages: List<Any?>, val version: Int)

class PageSnapshot(val pages: List<Any?>, val version: Int)

/** The value a bound load starts from; the sync hands it on and reads nothing of it. */
class PagesLoader

class PagingOwner(
    val dispatcher: CoroutineContext,
    val stateFlow: Flow<PageState>,
    val snapshots: MutableStateFlow<PageState>,
    val cacheFactory: () -> MutableMap<Int, List<Any?>>,
)

/** Shares the flow in the scope once its first value is there. */
suspend fun <T> awaitValue(flow: Flow<T>, scope: CoroutineScope): StateFlow<T> = flow.stateIn(scope)

/** The flow the block makes from the value, run on the dispatcher. */
fun <T, R> bind(dispatcher: CoroutineContext, value: T, block: (T) -> Flow<R>): Flow<R> =
    flow { emitAll(block(value)) }.flowOn(dispatcher)

/** A loaded state older than the owner's own gives way to the owner's. */
fun CacheUpdater(owner: PagingOwner): suspend (PageState) -> PageState =
    { state -> owner.snapshots.value.takeIf { it.version > state.version } ?: state }

fun MergeFlow(initialState: StateFlow<Any?>, owner: PagingOwner): Flow<PageState> =
    merge(initialState.filterIsInstance<PageState>(), owner.snapshots)

/** Hands each loaded state to the owner. */
fun CacheUpdateJob(initialState: StateFlow<Any?>, owner: PagingOwner): suspend CoroutineScope.() -> Unit =
    { initialState.filterIsInstance<PageState>().collect { owner.snapshots.value = it } }

/** Keeps each of the owner's states in the cache store. */
fun CacheMergeJob(cacheStore: MutableMap<Int, List<Any?>>, owner: PagingOwner): suspend CoroutineScope.() -> Unit =
    { owner.snapshots.collect { cacheStore[it.version] = it.pages } }

/** Keeps each merged state in the cache store, on the owner's dispatcher. */
fun CacheRefreshJob(
    currentState: StateFlow<PageState>,
    cacheStore: MutableMap<Int, List<Any?>>,
    owner: PagingOwner,
): suspend CoroutineScope.() -> Unit =
    { withContext(owner.dispatcher) { currentState.collect { cacheStore[it.version] = it.pages } } }

/** Drops the stored versions older than both the merged state and the snapshot. */
@Suppress("UNUSED_PARAMETER")
fun CacheCleanupJob(
    currentState: StateFlow<PageState>,
    cacheStore: MutableMap<Int, List<Any?>>,
    owner: PagingOwner,
    snapshot: StateFlow<PageSnapshot>,
    initialState: StateFlow<Any?>,
): suspend CoroutineScope.() -> Unit =
    { currentState.collect { state -> cacheStore.keys.removeAll { it < minOf(state.version, snapshot.value.version) } } }
