package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

// Compose's bring-into-view for a scrollable container (ContentInViewNode): a child asks for its
// bounds to be shown, the requests queue up, and one animation scrolls them into view in turn.

/** The scrollable container: its scroll state and axis, the queued requests and whether an animation runs. */
class AnimationScope(
    val scrollState: ScrollableState,
    val vertical: Boolean,
    private val scope: CoroutineScope,
    val bringIntoViewSpec: BringIntoViewSpec = object : BringIntoViewSpec {},
) {
    // While null, scrollDistance returns 0 and every step yields null, so no scroll happens.
    var coordinates: LayoutCoordinates? = null
    // AnimationBody serves these from the front, and a request leaves the list only after its
    // scroll ends.
    val requests = mutableListOf<AnimationRequest>()
    // Only AnimationBody sets this, and it is reset even when the body is cancelled or throws.
    var isRunning = false

    fun coroutineScope(): CoroutineScope = scope

    /** How far to scroll so that the bounds are in view (0 when they already are). */
    fun scrollDistance(bounds: Rect, spec: BringIntoViewSpec = bringIntoViewSpec): Float {
        val container = coordinates?.size ?: return 0f
        // Only the scrolling axis counts; where the bounds lie on the other axis is ignored.
        return if (vertical) {
            spec.calculateScrollDistance(bounds.top, bounds.height, container.height.toFloat())
        } else {
            spec.calculateScrollDistance(bounds.left, bounds.width, container.width.toFloat())
        }
    }

    companion object {
        /** Whether the bounds are already fully in view; the last two values are unused defaults (mask 3). */
        fun tryFrame(scope: AnimationScope, bounds: Rect, size: Long, unused: Long, mask: Int): Boolean =
            scope.scrollDistance(bounds) == 0f
    }
}

/** The container a child's request goes to. */
class AnimationHost(val scope: AnimationScope)

/** Reads the child's bounds in the container, from the given provider or else its whole size. */
class AnimationStep(
    private val controller: AnimationHost,
    private val child: LayoutCoordinates,
    private val producer: () -> Rect?,
) {
    operator fun invoke(): Rect? {
        val container = controller.scope.coordinates ?: return null
        // When either side is detached there are no bounds, and the request is then resumed
        // without a scroll.
        if (!child.isAttached || !container.isAttached) return null
        // A provider returning null means the child's whole size, e.g. a 100x40 child gives
        // Rect(0, 0, 100, 40).
        val local = producer() ?: child.size.toSize().toRect()
        // With clipBounds false the child's full box is used, clipped parts included, moved into
        // container coordinates.
        return local.translate(container.localBoundingBoxOf(child, false).topLeft)
    }
}

/** A queued request: how to find the bounds, and the caller waiting for them to be shown. */
class AnimationRequest(val step: AnimationStep, val continuation: CancellableContinuation<Unit>)

/** Key of the container's BringIntoViewSpec. */
object AnimationSpecKey

/** Reads a container's local values by key. */
object ScopeLocals {
    /**
     * AnimationSpecKey is the only key, so every lookup returns the container's own spec.
     */
    operator fun get(scope: AnimationScope, key: AnimationSpecKey): BringIntoViewSpec = scope.bringIntoViewSpec
}

/** The default scroll animation. */
object Interpolators {
    val defaultSpec: AnimationSpec<Float> = spring()
}

/** The animation a scroll runs with. */
class AnimationProgress(val spec: AnimationSpec<Float>)

/** Scrolls each queued request into view in turn, then resumes its caller. */
class AnimationBody(
    private val scope: AnimationScope,
    private val progress: AnimationProgress,
    private val spec: BringIntoViewSpec,
    private val startTimeMillis: Long,
) {
    suspend operator fun invoke() {
        scope.isRunning = true
        try {
            while (scope.requests.isNotEmpty()) {
                // The head stays queued during its scroll, so requests added meanwhile line up
                // behind it.
                val request = scope.requests.first()
                val bounds = request.step()
                if (bounds != null) {
                    val distance = scope.scrollDistance(bounds, spec)
                    // A zero distance skips the animation, but the caller is still resumed.
                    if (distance != 0f) scope.scrollState.animateScrollBy(distance, progress.spec)
                }
                // The request is removed by identity because the list may change while the scroll
                // suspends.
                scope.requests.remove(request)
                // A caller cancelled while waiting is not resumed.
                if (request.continuation.isActive) request.continuation.resume(Unit)
            }
        } finally {
            scope.isRunning = false
        }
    }
}
