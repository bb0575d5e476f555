/*
 * Combines two pipeline steps into one that runs both on the same input. It merges their outcomes
 * with the first outcome's zipWith, given the value-combining and delay-combining functions. The
 * public overload casts the typed suspend lambdas to raw three-argument function types before
 * wrapping the call in a LambdaPipelineStep.
 */
package unnamed

import kotlin.jvm.functions.Function3 as JvmFunction3
import kotlin.time.Duration

private suspend fun PipelineStepSuspend(
    input: Any?,
    first: PipelineStep,
    second: PipelineStep,
    firstTransform: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>,
    secondTransform: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>,
): Any? {
    val firstResult = (first as LambdaPipelineStep).block(input)
    // The second step starts only after the first one has finished.
    val secondResult = (second as LambdaPipelineStep).block(input)
    return firstResult.zipWith(secondResult, firstTransform, secondTransform)
}

// The combined step: on the next input both sides' steps run and their outcomes combine again.
@Suppress("UNCHECKED_CAST")
fun <A, B, R> PipelineStepSuspend(first: Delayed<A>, second: Delayed<B>, combine: suspend (A, B) -> R, combineDelay: suspend (Duration, Duration) -> Duration): PipelineStep =
    LambdaPipelineStep { PipelineStepSuspend(it, first.step, second.step, combine as JvmFunction3<Any?, Any?, Any?, Any?>, combineDelay as JvmFunction3<Any?, Any?, Any?, Any?>) as Outcome<Any?> }
