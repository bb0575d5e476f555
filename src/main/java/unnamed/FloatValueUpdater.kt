/*
 * Suspends while the owner's animator animates toward the stored value with the stored
 * AnimationSpec.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec

private class FloatValueUpdater(
    private val owner: AnimatedValueOwner,
    private val value: Float,
    private val callback: AnimationSpec<Float>,
) {
    suspend fun update() {
        owner.animator.animateTo(value, callback)
    }
}
