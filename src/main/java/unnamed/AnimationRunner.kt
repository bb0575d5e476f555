package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Runs the produced frame right away if possible, otherwise queues it and suspends until that
 * queued request resumes the caller.
 */
class AnimationRunner(
    private val controller: AnimationHost,
    private val child: LayoutCoordinates,
    private val producer: () -> Rect?
) {

    suspend operator fun invoke() {
        val scope = controller.scope
        val step = AnimationStep(controller, child, producer)

        // Nothing to animate when there is no frame or the scope takes it right away
        val bounds = step.invoke()
        if (bounds == null || AnimationScope.tryFrame(scope, bounds, 0, 0, 3)) return

        // Suspend until the queued request resumes the continuation
        return suspendCancellableCoroutine { continuation ->
            val entry = AnimationRequest(step, continuation)

            // If animation has just been scheduled for execution and it's not already running
            if (scope.requests.add(entry) && !scope.isRunning) {
                var animationStartTimeMillis = 0L

                val spec = ScopeLocals[scope, AnimationSpecKey]
                if (scope.isRunning) {
                    throw IllegalStateException("launchAnimation called when previous animation was running")
                }

                // Progress always starts from the default interpolator spec.
                val animationProgress = AnimationProgress(Interpolators.defaultSpec)

                // Play the requested animation
                val body = AnimationBody(scope, animationProgress, spec, animationStartTimeMillis)
                // UNDISPATCHED runs the body on this thread up to its first suspension, so
                // playback begins before this block returns.
                scope.coroutineScope().launch(start = CoroutineStart.UNDISPATCHED) { body() }
            }
        }
    }
}
