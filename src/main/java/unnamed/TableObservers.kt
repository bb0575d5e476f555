package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The parts RefCountedLockScope (a copy of Room's invalidation-tracker flow) works with: observer
 * counts per table, the table versions it waits on, and the trigger sync it runs.
 */

/** Observer counts per table, guarded by [lock]; [pending] asks for a trigger sync. */
class TableCounter(size: Int) {
    val lock = ReentrantLock()
    val counts = LongArray(size)

    @Volatile
    var pending = false

    @Volatile
    var cancelled = false
}

/** One version per tracked table; a table's version grows with each change to it. */
class Slot(val versions: IntArray)

class VersionWaiter(size: Int) {
    val slots = MutableStateFlow(Slot(IntArray(size)))

    /**
     * A StateFlow's collect never returns, hence Nothing: this ends only by cancellation or by the
     * collector throwing.
     */
    suspend fun waitFor(collector: FlowCollector<Slot>): Nothing = slots.collect(collector)
}

class ScopeState(val context: CoroutineContext)

class TrackerScope(val state: ScopeState)

/** A tracker's counts, scope and versions, with the [sync] that sets up its triggers. */
class TableObserverScope(
    val counter: TableCounter,
    val scope: TrackerScope,
    val waiter: VersionWaiter,
    val sync: suspend () -> Unit,
)

/** Runs the tracker's trigger sync and clears the pending flag. */
class ScopeBlock(private val holder: TableObserverScope, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cleared before the sync, so a request made while sync runs sets pending again and is not
        // lost.
        holder.counter.pending = false
        holder.sync()
    }
}

/** The versions last seen by one collector. */
class ResultHolder {
    var versions: IntArray? = null
}

/** Emits the names ([tableNames]) of the observed tables ([indices]) whose version changed. */
class HolderCollector(
    private val result: ResultHolder,
    private val collector: FlowCollector<Any?>,
    private val tableNames: Array<String>,
    private val indices: IntArray,
) : FlowCollector<Slot> {
    override suspend fun emit(value: Slot) {
        val previous = result.versions
        // A copy, so later comparisons use the versions as they were at this emission.
        result.versions = value.versions.copyOf()
        // i is a position in indices and tableNames, while indices[i] is the table's slot. The
        // first emission, with no previous versions, reports every observed table. Example:
        // indices [4, 7] with slot 7 changed gives tableNames[1].
        val changed = indices.indices.filter { previous == null || previous[indices[it]] != value.versions[indices[it]] }
        if (changed.isNotEmpty()) collector.emit(changed.map { tableNames[it] }.toSet())
    }
}
