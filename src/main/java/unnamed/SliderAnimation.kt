/*
 * Animates a MutableFloatState linearly from the share of the range already elapsed up to 1, over
 * the time left until the range ends.
 */
package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit

internal class SliderAnimation(
    private val range: AnimationRange,
) {
    public suspend fun run(state: MutableFloatState) {
        val now = Platform.clock
        // This is the elapsed time divided by the range length, clamped to 0..1. For example, a 10
        // s range with 4 s elapsed starts at 0.4.
        val startFraction = (
            now.now().elapsed(range.start).inWholeMilliseconds.toFloat() /
                range.end.elapsed(range.start).inWholeMilliseconds
            ).coerceIn(0f, 1f)
        animate(
            initialValue = startFraction,
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = range.end.elapsed(now.now())
                    .coerceAtLeast(0.seconds)
                    .toLong(DurationUnit.MILLISECONDS)
                    .coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong())
                    .toInt(),
                easing = LinearEasing,
            ),
            block = { value, velocity ->
                state.value = value
            },
        )
    }
}
