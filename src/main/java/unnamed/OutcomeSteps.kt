package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.Duration

/** An outcome that goes on after [delay]; [step] gives the next outcome from the next input. */
class Delayed<T>(val value: T, val delay: Duration, val step: PipelineStep) : Outcome<T> {
    /**
     * Returns the value at once; acting on the delay and the next step is left to the caller.
     */
    override fun unwrap(): T = value
}

/** A final outcome. */
class Immediate<T>(val value: T) : Outcome<T> {
    /**
     * There is no further step after this value.
     */
    override fun unwrap(): T = value
}

/** The new delay of a Delayed outcome, from its value and its delay. */
fun interface DelayMapper {
    /**
     * Suspending, so a mapper may wait before it gives the new delay. The returned duration
     * replaces the old one rather than adding to it.
     */
    suspend fun invoke(value: Any?, delay: Duration): Duration
}

/** The step from an input to the next outcome. */
interface PipelineStep

/** A step that runs [block] on the input. */
class LambdaPipelineStep(val block: suspend (Any?) -> Outcome<Any?>) : PipelineStep

/** [Outcome.zipWith] called on the first outcome, with its two suspend functions as the JVM holds them. */
suspend fun Outcome<Any?>.zipWith(
    second: Outcome<Any?>,
    combine: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>,
    combineDelay: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>,
): Outcome<Any?> = Outcome.zipWith(
    this, second,
    { a, b -> suspendCoroutineUninterceptedOrReturn<Any?> { combine.invoke(a, b, it) } },
    { a, b -> suspendCoroutineUninterceptedOrReturn<Duration> { combineDelay.invoke(a, b, it) } },
)
