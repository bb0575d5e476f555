package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.coroutines.Continuation
import kotlin.time.Duration

/** A list as it loads: its items, still loading, or empty. */
sealed interface ListResult<out T>

/**
 * The items are kept as given. An empty list is not turned into ListEmptyState here.
 */
class ListState<T>(val list: List<T>) : ListResult<T>

object ListLoadingState : ListResult<Nothing>

object ListEmptyState : ListResult<Nothing>

/** What a list's UI is told. */
sealed interface ListEvent {
    /**
     * The standard list type is written out in full because this class is itself named List.
     */
    class List(val items: kotlin.collections.List<ListItem>) : ListEvent

    object Loading : ListEvent

    /**
     * The value carries no data beyond Unit.
     */
    class Empty(val value: Unit) : ListEvent
}

/** The list's entries that a list shows. */
fun List<*>.toItems(): List<ListItem> = filterIsInstance<ListItem>()

/** An error whose message is shown to the user. */
class DisplayableError(val message: String)

/** The error shown, or none. */
class ErrorState(val message: String?)

/** Where a result's errors are shown. */
interface ResultHost {
    // This flow is shared, so many results can publish errors to one place.
    val errorState: MutableSharedFlow<ErrorState>
}

class ResultLabel(val name: String)

/** Keeps what a result's flow gives, under its source and label. */
fun interface ResultRepository {
    /**
     * The value may be null, exactly as the flow emits it.
     */
    suspend fun store(source: ResultSource, label: ResultLabel, value: Any?)
}

/** Collects a successful result's [flow] into [repository]. */
class ResultCollectionBlock(
    private val repository: ResultRepository,
    private val source: ResultSource,
    private val host: ResultHost,
    private val flow: Flow<*>,
    private val label: ResultLabel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * This suspends until the flow completes. Each element is stored before the next is collected,
     * and a store that throws ends the collection.
     */
    override suspend fun invoke(scope: CoroutineScope) = flow.collect { repository.store(source, label, it) }
}

/** The clock the UI's animations read. */
object Platform {
    /**
     * The system clock is read once, when Platform is first used.
     */
    val clock: ClockSource = ClockSource.system
}

/** A span of time from [start] to [end]. */
class AnimationRange(val start: Timestamp, val end: Timestamp)

/** The time from [since] to this. */
fun Timestamp.elapsed(since: Timestamp): Duration = this - since
