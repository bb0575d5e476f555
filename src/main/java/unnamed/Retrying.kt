package unnamed

import arrow.core.NonFatal
import kotlin.coroutines.Continuation
import kotlin.reflect.KClass

/** Tells failures the program may recover from from fatal ones (arrow's NonFatal). */
object ErrorChecks {
    @JvmStatic
    fun isRecoverable(error: Throwable) = NonFatal(error)
}

class Delay(@JvmField val millis: Long)

enum class DelayStepKinds { DEFAULT }

/** The pause after a failed attempt, from the previous one; the DEFAULT step keeps it constant. */
class DelayStep(@JvmField val kind: DelayStepKinds, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Delay) -> Delay {
    /**
     * The pause comes back unchanged: a first pause of 200 ms gives 200 ms before every retry.
     */
    override suspend fun invoke(previous: Delay) = previous
}

/** The pause before the first retry, and the step that gives each next one. */
class DelaySchedule(@JvmField val first: Delay, @JvmField val step: DelayStep)

/** Which failures are retried at all; DEFAULT retries every one. */
class RetryFilter(@JvmField val accepts: (Throwable) -> Boolean) {
    companion object {
        @JvmField
        val DEFAULT = RetryFilter { true }
    }
}

/** Told of each failed attempt that is retried. */
class RetryListener(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (Throwable, Int) -> Unit {
    override suspend fun invoke(error: Throwable, attempt: Int) =
        DatabaseProvider.LOG.warn("Attempt $attempt failed, retrying: $error")
}

/** Retries only failures the program can recover from. */
class RetryPredicate(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (Throwable) -> Boolean {
    override suspend fun invoke(error: Throwable) = ErrorChecks.isRecoverable(error)
}

class RetryWhen(@JvmField val predicate: RetryPredicate, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?)

class RetryPolicy(
    @JvmField val timeout: Timeout,
    @JvmField val delays: DelaySchedule,
    @JvmField val filter: RetryFilter,
    @JvmField val listener: RetryListener,
)

class Retrier(@JvmField val policy: RetryPolicy, @JvmField val retryWhen: RetryWhen)

/** The operation a retrier runs, attempt after attempt. */
class RetryBlock<T>(private val body: suspend () -> T, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend () -> T {
    override suspend fun invoke() = body()
}

/** What a retrier gives when the time is up: the last failure, thrown again. */
class RetryFallback(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (Throwable) -> Nothing {
    /**
     * Throws the same instance again, so the caller sees the original stack trace.
     */
    override suspend fun invoke(error: Throwable) = throw error
}

object Retrying {
    /**
     * Runs [block] until it succeeds. A failure of [type] that the policy's filter and the
     * retrier's predicate accept is retried after the scheduled pause while the timeout allows
     * the pause; then [fallback] gets it. Any other failure is thrown at once.
     */
    suspend fun <T> run(retrier: Retrier, type: KClass<out Throwable>, block: suspend () -> T, fallback: suspend (Throwable) -> T): T {
        val policy = retrier.policy
        // The deadline is counted in nanoseconds: a 5000 ms timeout puts it 5_000_000_000 ns
        // ahead. nanoTime is used because it does not jump with changes to the wall clock.
        val deadline = System.nanoTime() + policy.timeout.millis * 1_000_000
        var pause = policy.delays.first
        var attempt = 0
        while (true) {
            try {
                return block()
            } catch (error: Throwable) {
                // Counts from 1, so the listener's first report is attempt 1.
                attempt++
                if (!type.isInstance(error) || !policy.filter.accepts(error) || !retrier.retryWhen.predicate(error)) {
                    throw error
                }
                // Gives up before sleeping if the pause would end after the deadline. A pause
                // longer than the whole timeout sends the first failure straight to the fallback.
                if (System.nanoTime() + pause.millis * 1_000_000 > deadline) {
                    return fallback(error)
                }
                policy.listener(error, attempt)
                // delay can be cancelled, so cancelling the caller stops the retries here.
                kotlinx.coroutines.delay(pause.millis)
                pause = policy.delays.step(pause)
            }
        }
    }
}
