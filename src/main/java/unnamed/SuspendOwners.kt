package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

// The suspend functions that the program's continuation frames and suspend blocks resume or
// call. A frame passes itself as the continuation and null for the argument it keeps.

interface SuspendingAction {
    suspend fun execute(input: Any?): Any?
}

interface SuspendingHandler {
    suspend fun handle(input: Any?): Any?
}

interface ScopedTask {
    suspend fun execute(input: Any?): Any?
}

interface CommandInput

interface CommandStep

interface CommandRunner {
    suspend fun run(input: CommandInput?): Any?
}

interface DelegateTarget

interface DelegateState

interface DelegateOwner {
    suspend fun callback(key: String): Any?

    suspend fun resume(target: DelegateTarget?, state: DelegateState?): Any?
}

interface FetchService {
    suspend fun fetch(): Any?
}

/**
 * Java reaches fetch through the companion's static method, passing the owner first.
 */
class FetchOwner(@JvmField val service: FetchService) {
    companion object {
        @JvmStatic
        suspend fun fetch(owner: FetchOwner): Any? = owner.service.fetch()
    }
}

interface ProcessRequest

interface Processor {
    suspend fun process(request: ProcessRequest?): Any?
}

interface StepState

interface StepOwner {
    suspend fun resume(state: StepState?): Any?
}

interface ProcessingSource {
    suspend fun process()
}

interface TaskTarget {
    suspend fun run()
}

interface Starter {
    suspend fun start()
}

class RunOptions

interface RunnerDelegate {
    fun run(action: (Any?) -> Any?, options: RunOptions)
}

/** Runs an action with options; the plain suspend [run] runs nothing with the default options. */
interface Runner {
    fun run(action: (Any?) -> Any?, options: RunOptions)

    /**
     * Calls the two-argument run with an action that does nothing and new default options.
     */
    suspend fun run() = run({ }, RunOptions())
}

/** Handles one batch; Java calls it with the continuation first. */
interface BatchHandler {
    suspend fun handleBatch(list: List<Any?>)

    /**
     * Starts handleBatch on the caller's thread without dispatching. It returns
     * COROUTINE_SUSPENDED when handleBatch suspends, and continuation is resumed later. It returns
     * Unit when handleBatch finishes at once.
     */
    fun handle(continuation: Continuation<Unit>, list: List<Any?>): Any? {
        val block: suspend () -> Unit = { handleBatch(list) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}

class BatchSender(@JvmField val handler: BatchHandler) {
    /**
     * value must be a List: null or any other type throws before handleBatch runs, and element
     * types are never checked.
     */
    suspend fun send(value: Any?) = handler.handleBatch(value as List<Any?>)
}

interface BatchRequest

class BatchItem(val request: BatchRequest, val handler: BatchHandler, val owner: BatchOwner)

interface BatchOwner {
    val handler: BatchHandler

    suspend fun process(item: BatchItem)
}

/** Holds a value that [LockedActionCoroutine] replaces under [mutex]. */
class LockedHolder<T>(var value: T?) {
    /**
     * One mutex per holder; Mutex is not reentrant, so code already holding it must not lock it
     * again.
     */
    val mutex = Mutex()
}

interface HandlerOwner {
    suspend fun handle(scope: CoroutineScope, event: HandlerEvent)
}

class HandlerPolicy

class RequestSettings(val enabled: Boolean)

class RequestOptions(val settings: RequestSettings)

class HandlerRequest(val options: RequestOptions)

class HandlerEvent(val request: HandlerRequest)

interface RequestInterceptor {
    fun accepts(event: HandlerEvent): Boolean

    suspend fun handle(event: HandlerEvent)
}

internal class EventHandlingBlock(
    private val interceptor: EnabledRequestInterceptor,
    private val event: HandlerEvent,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The handler's work runs in the scope the block is started with, not one captured at
     * construction.
     */
    override suspend fun invoke(scope: CoroutineScope) = interceptor.owner.handle(scope, event)
}

abstract class ScopeOwner(private val scope: CoroutineScope) {
    @JvmField
    var hasSubscribers = false

    fun getScope(): CoroutineScope = scope

    /** Told whether anyone is subscribed, each time that changes. */
    abstract suspend fun onSubscribers(active: Boolean)

    abstract suspend fun refresh()
}

interface SubscriptionEvent

data class SubscribeEvent(val subscriber: Any?) : SubscriptionEvent

class UnsubscribeEvent(@JvmField val subscriber: SubscribeEvent) : SubscriptionEvent

class SubscriptionHandler(private val owner: ScopeOwner, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * hasSubscribers is read when the block runs, so a change made after launch but before start
     * is what gets reported.
     */
    override suspend fun invoke(scope: CoroutineScope) = owner.onSubscribers(owner.hasSubscribers)
}

class SubscriptionRefresher(private val owner: ScopeOwner, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.refresh()
}

interface CommitTimer {
    suspend fun commitAfter(delay: Long, immediate: Boolean)
}

class Store(val timer: CommitTimer)

interface TimeoutWorker {
    val events: Flow<Any?>

    /** Told of each event as it arrives, before it is handled. */
    suspend fun onEvent()

    suspend fun handle(item: Any?)
}

class TimeoutOwner(val worker: TimeoutWorker)

suspend fun collectBody(worker: TimeoutWorker) = worker.onEvent()

suspend fun collectItem(worker: TimeoutWorker, item: Any?) = worker.handle(item)

interface SyncRepository {
    suspend fun sync(attempt: Int, options: SyncOptions)

    suspend fun syncInBackground(attempt: Int, options: SyncOptions)
}

class SyncOptions

class SyncTimeout(val millis: Long)

class SyncAction(private val repository: SyncRepository, private val attempt: Int, private val options: SyncOptions) :
    suspend () -> Unit {
    override suspend fun invoke() = repository.sync(attempt, options)
}

/** Runs one sync action at a time, each within its timeout. */
class SyncLock {
    private val mutex = Mutex()

    /**
     * withLock sits inside withTimeout, so time spent waiting for the mutex counts against the
     * timeout. On expiry it throws TimeoutCancellationException, and the lock, if taken, is
     * released.
     */
    suspend fun runAction(action: suspend () -> Unit, timeout: SyncTimeout) =
        withTimeout(timeout.millis) { mutex.withLock { action() } }
}

suspend fun syncWork(lock: SyncLock, repository: SyncRepository, attempt: Int, options: SyncOptions) =
    repository.syncInBackground(attempt, options)

class FlowOwner(val repository: ChangeRepository) {
    /** The latest changes, as many as the collector's buffer keeps. */
    @Volatile
    var latest: List<Any?> = emptyList()
}

interface ChangeRepository {
    fun changes(): Flow<Any?>
}

/** Keeps the last [capacity] items. */
class ItemBuffer(private val capacity: Int) {
    /**
     * capacity must be at least 1. A negative one throws here, and with 0 the first add calls
     * removeFirst on an empty deque, which throws.
     */
    private val items = ArrayDeque<Any?>(capacity)

    fun add(item: Any?): List<Any?> {
        // Drops the oldest before adding. Example with capacity 3: adding a, b, c, d leaves b, c,
        // d.
        if (items.size == capacity) items.removeFirst()
        items.addLast(item)
        // A copy, so the list handed out keeps its contents as the deque changes.
        return items.toList()
    }
}

class OwnerCollector(private val buffer: ItemBuffer, private val owner: FlowOwner) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // latest is volatile and each list is a fresh copy, so readers on other threads see a
        // whole snapshot.
        owner.latest = buffer.add(value)
    }
}

interface Ticker {
    suspend fun delay(clock: ClockSource, duration: kotlin.time.Duration)
}

/** Two channels and the values awaited for each. */
interface SequenceOwner {
    val first: SendChannel<Any?>
    val second: SendChannel<Any?>

    suspend fun awaitFirst(): Any?

    suspend fun awaitSecond(): Any?
}
