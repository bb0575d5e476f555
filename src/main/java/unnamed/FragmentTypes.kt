package unnamed

import kotlin.time.Duration
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope

// The values, markers and holders that the program's small pieces take and hand on.

class ActionOwner(@JvmField val action: Runnable)

interface HomeScreen

interface ActionExtras

interface ActionHandle

interface Sized

interface BaseStage

interface BaseMarker

enum class CompletionSignal { DEFAULT }

class InputItem(val value: Any?)

class ItemWrapper(val item: Any?)

fun mapItem(item: InputItem): Any? = item.value

abstract class StateModel

/** Told when a job completes; [invokesOnCancel] tells whether already on its cancelling. */
abstract class JobListener {
    abstract fun onCompletion(cause: Throwable?)

    abstract fun invokesOnCancel(): Boolean
}

/**
 * kotlin.time.Instant is experimental, so each use must opt in.
 */
@OptIn(ExperimentalTime::class)
class TimedItem<T>(val target: T, val timestamp: Instant)

class ElapsedEvent<T>(val target: T, val elapsed: Duration)

interface ElapsedTimeSource

@OptIn(ExperimentalTime::class)
class DeviceEvent(val now: Instant)

object DeviceClock {
    @OptIn(ExperimentalTime::class)
    fun now(): Instant = ClockSource.now()
}

class EventOption(val name: String)

object EventOptions {
    @JvmField
    val DEFAULT = EventOption("default")
}

fun interface EventScope {
    fun send(name: String, vararg options: EventOption)
}

interface PairValue

interface SourceValue

class WrappedValue(@JvmField val content: SourceValue?)

fun interface Factory : () -> Any?

fun interface ValueFactory : () -> Any?

class EmitterHolder(val emitter: kotlinx.coroutines.flow.FlowCollector<Any?>)

class EmitRequest(val value: Any?)

class IntFieldHolder {
    @JvmField
    var value: Int = 0
}

interface ItemEntry

interface Item : ItemEntry

interface ItemState {
    val key: Any?
}

class StateItem(val state: Any?)

/** The marker of an absent value, and its unwrapping to null. */
object Optional {
    /**
     * Compared by identity only: no other object, however equal, counts as absent.
     */
    @JvmField
    val NONE = Any()

    /**
     * A stored null and NONE both unwrap to null, so the two can't be told apart afterwards.
     */
    fun unwrap(value: Any?): Any? = if (value === NONE) null else value
}

interface Handler {
    val target: Any?

    suspend fun handle(item: StateItem)
}

fun interface ObjectFactory : () -> Any?

class KdNewImpl

class KdfParams

class KdfImpl(val params: KdfParams)

interface KeyProvider : () -> Any? {
    val key: Any?
}

interface ExpectedValue

class StateContext(val value: Any?)

class StateValue(val node: StateNode)

open class StateNode(val parent: StateNode?, val values: Map<Any?, Any?>)

class RootNode(values: Map<Any?, Any?>, val snapshot: Map<Any?, Any?>) : StateNode(null, values)

class StateMap(val map: Map<Any?, Any?>)

object StateUtils {
    /**
     * A source that is neither a StateNode nor a Map fails with ClassCastException; the map's
     * entry types are not checked.
     */
    fun toMap(source: Any): StateMap =
        StateMap(if (source is StateNode) source.values else source as Map<Any?, Any?>)
}

object SnapshotUtils {
    /**
     * Only a RootNode has a snapshot; any other node falls back to its own values.
     */
    fun snapshotOf(node: StateNode): Map<Any?, Any?> = (node as? RootNode)?.snapshot ?: node.values
}

class ListSettings

object ListModes {
    fun index(mode: Int): Int = mode
}

interface SourceStateResponse

interface SourceState

class FactoryProduct

interface StateStore

interface Event

interface ResultEvent : Event

interface Thunk

interface Value

fun interface ValueProvider : () -> Any?

interface Context

class Reference(@JvmField val target: Any?) {
    /**
     * Always a new Reference to the same target, and with no equals of its own it is never == to
     * this one.
     */
    fun resolve(): Reference = Reference(target)
}

abstract class ReferenceBase(val context: Context)

interface WaitState

class TimedWait(@JvmField val value: Int) : WaitState

class UntimedWait(@JvmField val value: Int) : WaitState

enum class WaitPhase { WAITING, RECEIVED, NEVER_RECEIVED, RECEIVED_THEN_TIMED_OUT }

enum class WaitStatus { Waiting, Received, NeverReceived, ReceivedThenTimedOut }

data class TimedResult(val value: Int, val status: WaitStatus, val previous: Any?)

data class UntimedResult(val value: Int)

interface ResultsHolder {
    val primary: List<Any?>
    val secondary: List<Any?>
}

interface ResultsOwner : ResultsHolder

object ResultsCollector {
    /**
     * Primary entries come first, then secondary; either may be empty, and the result is a new
     * list.
     */
    @JvmStatic
    fun collect(primary: List<Any?>, secondary: List<Any?>): List<Any?> = primary + secondary
}

/**
 * Each supplier is only stored; nothing here invokes it, so a failing supplier fails only when
 * invoked.
 */
class ServiceSuppliers(
    @JvmField val config: () -> Any?,
    @JvmField val eventBus: () -> Any?,
    @JvmField val resourceCache: () -> Any?,
    @JvmField val logger: () -> Any?,
    @JvmField val clock: () -> Any?,
)

interface ConfigLoader

interface EventBus

interface ResourceCache

interface ScopeLogger

interface Clock

interface ScopeKey

class ScopeInstance(
    val config: ConfigLoader,
    val eventBus: EventBus,
    val resourceCache: ResourceCache,
    val logger: ScopeLogger,
    val clock: Clock,
    val key: ScopeKey,
)

interface Service

interface ServiceProvider

abstract class SharedBase

interface SharedInstance

interface StateEvent

class StateSnapshot(val event: StateEvent)

interface ValueLoadSource {
    suspend fun load(): Any?
}

class ValueLoader(val source: ValueLoadSource)

class Flag(val value: Boolean)

class Measurement(val value: Long)

interface Scope

class LongValue(val value: Long)

class Config(val timeout: Long)

abstract class PayloadBase

abstract class PayloadContent : PayloadBase()

abstract class TimestampedItem {
    abstract fun getTimestamp(): Long

    abstract fun getPayload(): PayloadBase
}

object DurationSupport {
    @JvmField
    var marker: Int = 0
}

interface ProjectionContext

interface TrxEntry

/** The entries of one transaction, in the order accepted. */
class TRX {
    private val entries = mutableListOf<TrxEntry>()

    /**
     * No duplicate check: the same entry accepted twice is held twice.
     */
    fun accept(entry: TrxEntry) {
        entries.add(entry)
    }
}

interface TrxHolder {
    fun getTrx(): TRX
}

interface FreshCopyable {
    fun accept(entry: TrxEntry)

    fun freshCopy(): FreshCopyable
}

data class Tuple(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?)

class ContentUpdate(val content: Any?)

interface MatchingContent

enum class ValueType

interface UpdateEvent

interface HolderContent {
    fun getValue(): Any?
}

interface EmissionTarget : kotlinx.coroutines.flow.FlowCollector<Any?>

abstract class AbstractHolder

interface Provider

class DefaultValue

class Range(val start: Int, val end: Int, val step: Int)

class Input(val range: Range?, val name: String?)

class NameValue(val value: String)

class Mapped(val range: Range?, val name: NameValue?)

class Converted(val mapped: Mapped)

class SearchOptions

class SearchTarget(val path: String)

/** Splits a search path into the names of the nodes along it. */
fun interface PathResolver {
    fun split(path: String): List<String>

    companion object {
        // Empty names are dropped: "/a//b/" gives [a, b], and "" or "/" gives no names.
        @JvmField
        val DEFAULT = PathResolver { path -> path.split('/').filter { it.isNotEmpty() } }
    }
}

/**
 * An empty name list returns this node; among children with equal names the first wins, and a
 * missing name gives null.
 */
class SearchNode(@JvmField val name: String, val children: List<SearchNode>) {
    /** The node at [path] below this one; with [nested] unset the whole path is one name. */
    fun find(path: String, nested: Boolean, resolver: PathResolver): SearchNode? =
        (if (nested) resolver.split(path) else listOf(path)).fold(this as SearchNode?) { node, name ->
            node?.children?.firstOrNull { it.name == name }
        }
}

class SearchItem(@JvmField val root: SearchNode, @JvmField val aliases: Map<String, Any?>)

abstract class SearchFilter(
    @JvmField val query: String?,
    target: SearchTarget,
    @JvmField val options: SearchOptions,
    @JvmField val strict: Boolean,
) {
    /**
     * Only the target's path is kept; the target itself is not stored.
     */
    @JvmField
    val path: String = target.path

    abstract fun matches(item: SearchItem): Boolean

    abstract fun collect(item: SearchItem, results: HashSet<Any?>)

    /** Adds the item's root when it matches, and tells whether it did. */
    fun addMatches(item: SearchItem, results: HashSet<Any?>): Boolean {
        if (!matches(item)) return false
        // A root already in results still counts as a match; the set just keeps one copy.
        results.add(item.root)
        return true
    }
}

interface FunctionDelegate

interface CallableTarget

fun interface PairListener : FunctionDelegate, CallableTarget {
    fun onEvent(first: Any?, second: Any?)
}

fun interface EventCallback : (Any?, Any?) -> Any?

/** An adapter equal to another when both wrap the same function. */
abstract class FunctionAdapterBase {
    abstract fun getFunctionDelegate(): FunctionDelegate

    abstract fun getTarget(): CallableTarget

    /**
     * Only the delegates are compared, so adapters with different targets but equal delegates are
     * equal.
     */
    override fun equals(other: Any?) =
        other is FunctionAdapterBase && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashes the delegate alone, matching equals.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()
}

interface Listener

class ListenerRegistry {
    /**
     * Copy-on-write: iterating never throws ConcurrentModificationException while others add or
     * remove, but each change copies the list.
     */
    @JvmField
    val listeners: MutableList<Listener> = java.util.concurrent.CopyOnWriteArrayList()
}

/** Where a state's new value is set. */
fun interface StateUpdater {
    suspend fun update(value: Any?)
}

class StateRequest(val value: Any?)

/** Runs blocks with its [context], in the [scope] it was last given. */
class ContextOwner(val context: Context) {
    /**
     * Volatile so a scope set on one thread is seen by later reads on others.
     */
    @Volatile
    var scope: Scope? = null
}

/** Base of the style values: a node of a drawn vector (Compose's VectorNode). */
abstract class StyleBase
