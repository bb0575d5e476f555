package unnamed

import com.cyneren.audioconnect.audio.capture.PipelineRuntimeException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource

/**
 * Runs the pipeline and restarts it after a [PipelineRuntimeException].
 * The wait before a restart doubles up to a limit while runs fail quickly,
 * and falls back to the base delay once a run lasted long enough.
 */
class PipelineRetry(
    private val config: PipelineConfig,
    private val logger: PipelineLogger,
    private val session: PipelineSession
) {
    /**
     * Returns normally only when the state flow completes; a non-retryable error or any
     * non-PipelineRuntimeException is rethrown and ends the loop.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val baseDelay = 200.milliseconds
        val maxDelay = 5.seconds
        val stableRunTime = 3.seconds
        val timeSource = TimeSource.Monotonic
        // Zero at the start, so the doubling branch is reached only after a base delay has been
        // set.
        var retryDelay = 0.seconds
        var lastStart: TimeSource.Monotonic.ValueTimeMark? = null
        while (true) {
            try {
                PipelineStateFlow(flow { emitPipelineStates(session, logger.source) })
                    .collectLatest { state -> runPipelineState(config, logger, session, state) }
                return
            } catch (e: Throwable) {
                // Both checks must pass before retrying, because stage is read from the
                // PipelineRuntimeException.
                if (!isRetryable(e) || e !is PipelineRuntimeException) throw e
                logError(PipelineLogger.log, e)
                config.state.value = PipelineFailure(e.stage)
            }
            // The first restart, and any restart after a long enough run, uses the base delay.
            val elapsed = lastStart?.elapsedNow()
            // Example: runs failing quickly wait 200ms, 400ms, 800ms, 1.6s, 3.2s, then 5s until a
            // run lasts 3s.
            retryDelay = if (elapsed == null || elapsed >= stableRunTime) {
                baseDelay
            } else {
                minOf(retryDelay * 2, maxDelay)
            }
            delay(retryDelay)
            // Marked after the delay, so a run's measured length excludes the wait before it.
            lastStart = timeSource.markNow()
        }
    }
}
