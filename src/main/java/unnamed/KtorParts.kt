package unnamed

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.copyTo
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.io.Buffer

/**
 * True when no bytes are buffered; nothing is read from any source.
 */
fun Buffer.isEmpty() = exhausted()

/** Waits [millis], or not at all when none is given. */
suspend fun pause(millis: Long?) {
    // A null skips the wait entirely; a zero or negative delay also returns at once.
    if (millis != null) delay(millis)
}

/** Copies [source] into [sink], flushing and closing the sink as asked. */
suspend fun copyAndClose(source: ByteReadChannel, sink: ByteWriteChannel, flushWrite: Boolean, closeAfter: Boolean) {
    source.copyTo(sink)
    // closeAfter wins: flushAndClose flushes too, so flushWrite matters only when the sink stays
    // open.
    if (closeAfter) sink.flushAndClose() else if (flushWrite) sink.flush()
}

/** Completes the copy's job once both ends are done. */
fun finishCopy(source: ByteReadChannel, @Suppress("UNUSED_PARAMETER") sink: ByteWriteChannel, context: CoroutineContext) {
    // Only a CompletableJob is completed; a context without one is left alone, and nothing happens
    // while the source is still open.
    if (source.isClosedForRead) (context[Job] as? CompletableJob)?.complete()
}

/** Bytes written between elements. */
class ByteArrayHolder(@JvmField val bytes: ByteArray)

/** A channel to read bytes from, counted or not. */
interface ContentChannel {
    val readBuffer: Buffer
    suspend fun awaitContent(min: Int): Boolean
    fun cancel(cause: Throwable?)
    fun closedCause(): Throwable?
    fun isClosedForRead(): Boolean
}

/** A channel of bytes over a connection. */
interface ByteChannel {
    fun getBuffer(): Buffer
    val closeCause: Throwable?
    val isClosedForRead: Boolean
    suspend fun awaitAtLeast(n: Int): Boolean
    fun cancel(cause: Throwable?)
}

/** The raw input and output of a socket. */
class SocketConnection(val rawInput: ByteChannel, val rawOutput: AutoCloseable)

/** Why a channel was closed; a null cause is a normal close. */
class ClosedCause(val cause: Throwable?)

/** Carries a failure that is to be rethrown as its cause. */
class ExceptionWrapper(cause: Throwable) : Exception(cause)

/** Formats values as text. */
abstract class BaseFormatter

/** The real ktor client whose send pipeline the client plugins extend. */
class HttpClient(client: io.ktor.client.HttpClient) {
    /**
     * Taken once at construction; the wrapper holds no other part of the client.
     */
    @JvmField val sendPipeline: io.ktor.client.request.HttpSendPipeline = client.sendPipeline
}

object PipelinePhases {
    @JvmField val Transform = io.ktor.client.request.HttpRequestPipeline.Phases.Transform
}

/** Calls the plugin's handler with the request and its content. */
class BeforeReceiveInterceptor(
    private val handler: kotlin.jvm.functions.Function3<*, *, *, *>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (io.ktor.util.pipeline.PipelineContext<Any, io.ktor.client.request.HttpRequestBuilder>, Any) -> Unit {
    /**
     * The handler gets the request builder and the content; whatever it returns is dropped.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(context: io.ktor.util.pipeline.PipelineContext<Any, io.ktor.client.request.HttpRequestBuilder>, content: Any) {
        (handler as suspend (Any, Any) -> Any?).invoke(context.context, content)
    }
}

interface Disposable {
    fun dispose()
}

interface AutoCloseableHandle : AutoCloseable {
    fun getScope(): ScopeHolder
    override fun close()
}

/** A resource that runs pipeline jobs. */
interface Delegate : Pipeline

abstract class ConnectionResource(@JvmField val scope: ScopeHolder) : Delegate {
    abstract fun close()
}

interface ClosableResource : Delegate {
    fun close()
}

/** How a body is decoded. */
class DecodeOptions(@JvmField val lenient: Boolean = false)

fun interface BodyHandler {
    suspend fun decode(value: Any?, charset: java.nio.charset.Charset, options: DecodeOptions, tag: Any?): Any?
}

/** Decodes each value before handing it on. */
class DecodingCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<Any?>,
    private val handler: BodyHandler,
    private val charset: java.nio.charset.Charset,
    private val options: DecodeOptions,
    private val tag: Any?,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    /**
     * Each value is decoded before downstream sees it; a failing decode ends the emit with that
     * exception.
     */
    override suspend fun emit(value: Any?) = downstream.emit(handler.decode(value, charset, options, tag))
}

class ScopeContext(val scope: kotlinx.coroutines.CoroutineScope)

class JobHandle(val job: Job)

interface ModifyContext
interface RequestBuilderRef
interface RetryEventContext
interface RequestSnapshot

class StatusCode(@JvmField val value: Int)

fun interface ResponseSnapshot {
    fun status(): StatusCode
}

fun interface HeaderMap {
    fun get(name: String): String?
}

fun interface ReceivedResponse {
    fun headers(): HeaderMap?
}

/** The response a retry's delay is computed after. */
class DelayContext(@JvmField val response: ReceivedResponse?)

fun interface LogSink {
    fun log(message: String)
}

object RetryLogging {
    /**
     * LogSource.logger is looked up on each message, not when the sink is made.
     */
    @JvmField val LOGGER = LogSink { LogSource.logger.info(it) }
}

object ErrorUnwrapping {
    /** The first cause of [error] that is not a cancellation, or the last cancellation. */
    @JvmStatic
    fun unwrapCause(error: Throwable): Throwable {
        var cause = error
        // Stops at a cancellation with no cause, so a chain of only cancellations yields the
        // innermost one. Example: a cancellation caused by an IOException gives the IOException.
        while (cause is kotlin.coroutines.cancellation.CancellationException) cause = cause.cause ?: break
        return cause
    }
}

open class DispatcherContext(val context: CoroutineContext)

/**
 * Dispatchers.IO suits blocking reads such as InputReader's.
 */
object IoDispatcher : DispatcherContext(kotlinx.coroutines.Dispatchers.IO)

object BufferDefaults {
    const val SIZE = 4096
}

object PoolDefaults {
    const val CAPACITY = 128
}

/** Reads a source in the dispatcher given. */
class InputReader(private val source: kotlinx.io.RawSource, private val dispatcher: DispatcherContext) {
    /**
     * Runs the blocking read on the given dispatcher; readAtMostTo returns -1 once the source is
     * exhausted.
     */
    suspend fun read(buffer: Buffer, count: Long): Long =
        kotlinx.coroutines.withContext(dispatcher.context) { source.readAtMostTo(buffer, count) }
}

/** Where read bytes are written to. */
class ByteSink(val buffer: Buffer = Buffer())

/** Resumes a suspended read. */
interface ResultOwner {
    fun resume(value: Any?, continuation: kotlin.coroutines.Continuation<*>): Any?
}

/** Closes the selector's channels. */
interface SelectorRegistration {
    fun getInterestedOps(): Int
    fun getChannel(): java.nio.channels.SelectableChannel
}
