/*
 * Models a value that is either available immediately or carries a delay. The companion combines
 * or adjusts these outcomes while keeping the Delayed step information.
 */
package unnamed

import kotlin.time.Duration

sealed interface Outcome<T> {
    fun unwrap(): T

    companion object {
        suspend fun <T1, T2, R> zipWith(
            first: Outcome<T1>,
            second: Outcome<T2>,
            combine: suspend (T1, T2) -> R,
            combineDelay: suspend (Duration, Duration) -> Duration,
        ): Outcome<R> {
            // Only when both sides are Delayed are their delays merged. The result keeps a step
            // that records both inputs and both combiners.
            if (first is Delayed && second is Delayed) {
                val value = combine(first.value, second.value)
                val delay = combineDelay(first.delay, second.delay)
                return Delayed(value, delay, PipelineStepSuspend(first, second, combine, combineDelay))
            } else {
                val value = combine(first.unwrap(), second.unwrap())
                return Immediate(value)
            }
        }

        /**
         * Only the delay of a Delayed outcome is replaced, using the transform. The value and step
         * are kept, and an Immediate outcome is rebuilt unchanged.
         */
        suspend fun <T> flatMap(outcome: Outcome<T>, transform: DelayMapper): Outcome<T> {
            return when (outcome) {
                is Immediate -> Immediate(outcome.value)
                is Delayed -> {
                    val delay = transform.invoke(outcome.value, outcome.delay)
                    Delayed(outcome.value, delay, outcome.step)
                }
            }
        }
    }
}
