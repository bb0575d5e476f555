package unnamed

import com.cyneren.audioconnect.discovery.search.BonjourSearcher
import com.cyneren.audioconnect.native_.generated.bonjour.NativeBonjour
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/** Searches the local network for other devices of the program. */
interface Searcher {
    /** A cold flow of the search state; collecting it runs the search. */
    fun search(): Any
}

/** What the searcher is built with; it takes nothing from it yet. */
class Dependencies

/** The flow of a search, run by its block. */
class SearchFlow(block: suspend FlowCollector<SearchState>.() -> Unit) : Flow<SearchState> by flow(block)

/**
 * The body of a Bonjour search: browses on one shared DNS-SD connection and emits the search state
 * until cancelled; freeing the connection then ends every browse and resolve made on it.
 */
class SearchBlock(private val searcher: BonjourSearcher, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (FlowCollector<SearchState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SearchState>) {
        // One search at a time: a second collector fails here instead of sharing the connection
        // and the state.
        check(searcher.searching.compareAndSet(false, true)) { "A search is already running" }
        @Suppress("UNCHECKED_CAST")
        val state = searcher.searchState as MutableStateFlow<SearchState>
        try {
            // If this throws, the outer finally still resets the state and clears the flag.
            val connection = NativeBonjour.createConnection()
            try {
                BonjourSearcher.startBrowse(searcher, connection)
                // A state flow never completes, so this returns only by cancellation or failure.
                collector.emitAll(state)
            } finally {
                // Freeing it ends the browses and resolves made on it, before the state is reset.
                NativeBonjour.deallocateDnsSdServiceRef(connection)
            }
        } finally {
            // Reset before the flag is cleared, so the next search never starts from this one's
            // state.
            state.value = SearchState()
            searcher.searching.set(false)
        }
    }
}
