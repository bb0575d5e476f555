package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged

// Events as the flows hand them on: raw, wrapped, and the text results and routes they carry.

/** An event as it arrives, with whether it is active and visible. */
class RawEvent<T>(@JvmField val value: T, @JvmField val active: Boolean, @JvmField val visible: Boolean)

/** A value handed on as an event; a raw event is wrapped by its value. */
class WrappedEvent<T>(@JvmField val value: T) {
    /**
     * Only the value carries over; active and visible are dropped.
     */
    constructor(event: RawEvent<T>) : this(event.value)
}

interface EventPayload

class Result(val text: String)

class WrappedString(val value: String)

interface StringSource : Flow<String>

/** The collector WrappedStringFlow puts between a string source and its collector. */
@JvmName("wrapStrings")
fun FlowAdapterCollector(downstream: FlowCollector<WrappedString>): FlowCollector<String> =
    FlowCollector { downstream.emit(WrappedString(it)) }

interface PendingCall

interface ResultSource {
    /**
     * call may be null.
     */
    suspend fun load(call: PendingCall?): Any?
}

interface Route

interface Envelope

interface ServiceHolder {
    val dispatcher: CoroutineContext

    suspend fun handle(envelope: Envelope, route: Route)
}

class ChannelLambda(
    private val owner: ServiceHolder,
    private val route: Route,
    private val envelope: Envelope,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The envelope and route are fixed at construction, so every call handles the same pair.
     */
    override suspend fun invoke(scope: CoroutineScope) = owner.handle(envelope, route)
}

class HostState(val state: Flow<Any?>)

interface StateHost {
    val stateHolder: StateFlow<HostState>

    suspend fun onState(value: Any?)
}

/** Hands on a state's values, each only once it differs from the one before. */
class MappedStateFlow(private val source: Flow<Any?>) : Flow<Any?> {
    /**
     * Values are compared with equals, so equal states in a row pass only once.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) = source.distinctUntilChanged().collect(collector)
}

/** A state collector needs only the latest state: the values it is too slow for are dropped. */
fun adaptFlow(flow: Flow<Any?>): Flow<Any?> = flow.conflate()

class StateUpdateAction(private val host: StateHost, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    // Each state value goes to the host's onState, in the order it arrives.
    override suspend fun invoke(value: Any?) = host.onState(value)
}

/**
 * Suspends until the flow completes; action runs for one value at a time, and an exception from it
 * ends the collection.
 */
suspend fun collectWith(flow: Flow<Any?>, action: suspend (Any?) -> Unit) = flow.collect { action(it) }
