/*
 * Tracks how many collectors are active for each table index, and runs ScopeBlock in the holder's
 * scope whenever an index goes from unused to used or back. collect registers its indices under
 * the counter's lock and syncs if needed. It then streams through HolderCollector via the holder's
 * waiter, and undoes the registration in finally.
 */
package unnamed

import kotlin.concurrent.withLock
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class RefCountedLockScope(
    private  val holder: TableObserverScope,
    private  val indices: IntArray,
    private  val tableNames: Array<String>
) {
    
    suspend fun collect(collector: FlowCollector<Any?>) {
        val counter = holder.counter
        val lock = counter.lock
        // Register the indices; a sync is needed when one of them was unused before
        val becameOpen = lock.withLock {
            var opened = false
            for (i in indices) {
                val prev = counter.counts[i]
                counter.counts[i] = prev + 1
                // Example: indices [2, 5] with counts 0 and 3 become 1 and 4; index 2 was unused,
                // so pending is set and a sync follows.
                if (prev == 0L) {
                    counter.pending = true
                    opened = true
                }
            }
            // Also syncs when an earlier change is still pending or the counter is cancelled, even
            // if this call opened no new index.
            opened || counter.pending || counter.cancelled
        }
        
        if (becameOpen) {
            val scopeContext = holder.scope.state.context;
            val dispatcherKey = ContinuationInterceptor;
            // Dropping the ContinuationInterceptor keeps the scope's other context elements but
            // leaves the caller's dispatcher in place.
            val minusKey = scopeContext.minusKey(dispatcherKey)
            withContext(minusKey, ScopeBlock(holder, null))
        }
        
        try {
            val acc = ResultHolder()
            val consumer: FlowCollector<Slot> = HolderCollector(
                result = acc,
                collector = collector,
                tableNames = tableNames,
                indices = indices
            )
            
            holder.waiter.waitFor(consumer)
            
        } finally {
            // Unregister the indices again; a sync is needed when one of them is no longer used
            val becameClosed = lock.withLock {
                var closed = false
                for (i in indices) {
                    val prev = counter.counts[i]
                    counter.counts[i] = prev - 1
                    if (prev == 1L) {
                        counter.pending = true
                        closed = true
                    }
                }
                closed || counter.pending || counter.cancelled
            }
            // Runs even when the collection ended by cancellation.
            if (becameClosed) {
                withContext(holder.scope.state.context.minusKey(ContinuationInterceptor) + NonCancellable, ScopeBlock(holder, null))
            }

        }
    }
    
}
