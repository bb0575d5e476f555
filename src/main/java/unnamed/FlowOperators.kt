package unnamed

import kotlin.coroutines.Continuation
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.timeout

// The flows and collectors that the small flow operators of the program build: each collector
// hands every value on to the collector it wraps, each flow runs its block for every collection.

class ForwardingCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    /**
     * Each value passes unchanged, and emit returns only once the downstream collector has taken
     * it.
     */
    override suspend fun emit(value: Any?) = downstream.emit(value)
}

class CollectorForwarder<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) = downstream.emit(value)
}

class WrappedCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}

class AdaptedCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}

class DebouncedCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}

/** Marks the values of one collection; [MarkedCollector] carries it. */
class CollectionMarker

class MarkedCollector(@JvmField val marker: CollectionMarker, private val downstream: FlowCollector<Any?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}

/** With [replay] set, the last value passed on stays readable in [last]. */
class ReplayingCollector<T>(private val downstream: FlowCollector<T>, private val replay: Boolean) : FlowCollector<T> {
    /**
     * Null both before the first value and after a null value; without replay it stays null.
     */
    var last: T? = null
        private set

    override suspend fun emit(value: T) {
        // Stored before handing on, so last holds the value even if downstream throws.
        if (replay) last = value
        downstream.emit(value)
    }
}

interface CollectableSource<T> : Flow<T>

interface UpstreamFlow : Flow<Any?>

/** Drops the values that [transform] maps to null. */
class TransformingCollector<T, F>(private val downstream: FlowCollector<F>, private val transform: (T) -> F?) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null from transform is dropped, so no null can reach downstream through here.
        transform(value)?.let { downstream.emit(it) }
    }
}

fun interface SettingsMapper {
    fun map(value: Any?): Any?
}

class SettingsCollector(private val downstream: FlowCollector<Any?>, private val mapper: SettingsMapper) :
    FlowCollector<Any?> {
    /**
     * The mapper's result is emitted as it comes, null included.
     */
    override suspend fun emit(value: Any?) = downstream.emit(mapper.map(value))
}

/** A cold flow: [block] runs for each collector. */
open class ProducerFlow<T>(private val block: suspend FlowCollector<T>.() -> Unit) : Flow<T> {
    /**
     * Each collect runs the block again from its start.
     */
    override suspend fun collect(collector: FlowCollector<T>) = collector.block()
}

class LambdaFlow<T>(block: suspend FlowCollector<T>.() -> Unit) : ProducerFlow<T>(block)

class AttemptFlow(block: suspend FlowCollector<Any?>.() -> Unit) : ProducerFlow<Any?>(block)

class SingleValueFlow(private val value: Any?) : Flow<Any?> {
    /**
     * Emits exactly one value, null included, then completes.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) = collector.emit(value)
}

/** The latest value of every flow, as an array, each time one of them emits. */
class CombinedFlow(private val flows: Array<Flow<Any?>>) : Flow<Any?> {
    /**
     * Nothing is emitted until every flow has emitted at least once; a failure in any flow cancels
     * the others.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) =
        collector.emitAll(combine(flows.asList()) { it })
}

/** Hands the arrays of [CombinedFlow] on as lists. */
class MergedFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.collect { collector.emit(if (it is Array<*>) it.toList() else it) }
}

/** Runs [block] for each upstream value, with the downstream collector as receiver. */
class FlowTransformer(
    private val upstream: Flow<Any?>,
    private val block: suspend FlowCollector<Any?>.(Any?) -> Unit,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect { transform(collector, it) }

    /**
     * The block may emit any number of values for one input, none included.
     */
    suspend fun transform(collector: FlowCollector<Any?>, input: Any?) = collector.block(input)
}

class FlowImpl(
    private val source: Flow<Any?>,
    private val action: suspend FlowCollector<Any?>.(Any?) -> Unit,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = source.collect { collector.action(it) }
}

/** A stream's source and target, and the last value that went through it. */
class StreamState(val source: Flow<Any?>, val target: FlowCollector<Any?>) {
    /**
     * Volatile, so a read on another thread sees the latest value written.
     */
    @Volatile
    var last: Any? = null
}

class StateCollector(private val downstream: FlowCollector<Any?>, private val state: StreamState) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Stored before handing on, so it is set even if downstream throws.
        state.last = value
        downstream.emit(value)
    }
}

class StreamAction(private val previous: Any?, private val state: StreamState) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // Recorded before emitting, as in StateCollector.
        state.last = value
        collector.emit(value)
    }
}

/** Runs [action] on each value of its source before handing the value on. */
class FlowBlock(private val source: Flow<Any?>, private val action: suspend (Any?) -> Unit) : Flow<Any?> {
    constructor(source: Flow<Any?>, action: suspend (Any?) -> Unit, completion: Continuation<*>?) : this(source, action)

    override suspend fun collect(collector: FlowCollector<Any?>) =
        source.collect {
            // action completes before the value is emitted; if action throws, that value is not
            // emitted and collection ends.
            action(it)
            collector.emit(it)
        }

    @OptIn(FlowPreview::class)
    fun timeout(duration: Duration): Flow<Any?> = (this as Flow<Any?>).timeout(duration)
}

object ScopeRunner {
    /** Collects the block's flow, for its actions, in a scope of its own. */
    @JvmStatic
    suspend fun run(block: FlowBlock) = coroutineScope { block.collect() }
}

interface FlowSource : Flow<Any?>

interface Collector : FlowCollector<Any?>

class Options

interface TaskScope : CoroutineScope

/** A subscriber to a flow, started and stopped through its conditions while [active]. */
abstract class BaseSubscriber(
    @JvmField val action: (Any?) -> Any?,
    enabled: Boolean,
    @JvmField val options: Options,
    private val scope: TaskScope,
) {
    @JvmField
    var active: Boolean = enabled

    fun getScope(): CoroutineScope = scope

    abstract suspend fun collect(collector: Collector)

    abstract fun onTimeout(timeout: Long)

    abstract fun onEvent(event: Event)

    abstract fun isStarted(): Boolean
}

/** Hands each value of a subscriber's flow to the collector. */
class CollectBlock(private val collector: Collector, private val subscriber: BaseSubscriber, completion: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = collector.emit(value)
}

/** Asks the subscriber's start condition after a timeout. */
class TimeoutBlock(private val subscriber: TimedFlowSubscriber, private val timeout: Long, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * startCondition must be a two-argument suspend function, or the cast below throws
     * ClassCastException.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (subscriber.startCondition as suspend (Any?, Any?) -> Any?)(subscriber, timeout)
    }
}

/** Asks the subscriber's stop condition about an event. */
class EventBlock(private val subscriber: TimedFlowSubscriber, private val event: Event, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * stopCondition must be a two-argument suspend function, or the cast below throws
     * ClassCastException.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (subscriber.stopCondition as suspend (Any?, Any?) -> Any?)(subscriber, event)
    }
}

object DefaultCallbacks {
    /**
     * Typed as suspend (Any?, Any?) -> Unit, so they pass the casts in TimeoutBlock and
     * EventBlock.
     */
    @JvmField
    val noOpStart: suspend (Any?, Any?) -> Unit = { _, _ -> }

    @JvmField
    val noOpStop: suspend (Any?, Any?) -> Unit = { _, _ -> }
}

interface ItemSource {
    fun items(): Flow<Any?>

    fun flow(): Flow<Any?>
}

/** Tags each value of its source's flow with the source's index. */
class LoadItem(private val previous: Any?, private val index: Int, private val source: ItemSource) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {
    /**
     * Every value from this source gets the same index.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) = collector.emit(IndexedValue(index, value))
}

/** The text of the list collected so far. */
class StringState {
    @Volatile
    var value: String = ""
}

class ListAppendingCollector(private val destination: MutableList<Any?>, private val target: StringState) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Joined with ", ", so after 1 and 2 the text is "1, 2"; the whole text is rebuilt on each
        // value.
        destination.add(value)
        target.value = destination.joinToString()
    }
}

interface SessionSource {
    fun sessions(): Flow<Any?>
}

class SessionFlowBlock(private val source: SessionSource, completion: Continuation<*>?) :
    suspend (FlowCollector<Any?>) -> Unit {
    /**
     * sessions() is called again on each invocation; this returns once that flow completes.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emitAll(source.sessions())
}

class ToFlowProducer(private val list: ChunkedIntList, completion: Continuation<*>?) :
    suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        // Chunks are emitted in order, each flattened; an empty chunk emits nothing.
        for (chunk in list.chunks) for (value in chunk) collector.emit(value)
    }
}

interface FlowScope : CoroutineScope

interface ScopedFlowProvider {
    val scope: FlowScope
    val flow: LambdaFlow<*>
}

interface RetryInput

interface RetrySource {
    suspend fun attempt(input: RetryInput): Any?
}

class SourceAttempt(private val source: RetrySource, private val input: RetryInput, completion: Continuation<*>?) :
    suspend (FlowCollector<Any?>) -> Unit {
    /**
     * One attempt gives one emitted value; an exception from attempt propagates, with no retry
     * here.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emit(source.attempt(input))
}

/**
 * With a [mapper], each value is a message whose flow, made by the mapper's factory, goes
 * downstream; without one, values pass as they are.
 */
class MappedCollector(private val downstream: FlowCollector<Any?>, private val mapper: Mapper? = null) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // With a mapper, each value must be a Message, or the cast throws; each flow is drained
        // before the next value.
        if (mapper == null) downstream.emit(value) else downstream.emitAll(mapper.factory.create(value as Message))
    }
}

interface StateStream : Flow<Any?>

/** What a collecting block stores for the result it returns. */
class CollectHolder {
    /**
     * Volatile, so a read on another thread sees the latest value written.
     */
    @Volatile
    var value: Any? = null
}

/** Keeps each value it is given in its holder. */
class ResultCollector(private val holder: CollectHolder) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only the last value is kept; after an empty flow the holder keeps its previous value,
        // null at first.
        holder.value = value
    }
}
