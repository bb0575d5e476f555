package unnamed

private class FloatValueUpdater(
    private val owner: AnimatedValueOwner,
    private val value: Float,
    private val callback: AnimatorCallback,
) {
    suspend fun update() {
        // Suspends until the animator has finished moving to the target value.
        owner.animator.animateTo(value, callback)
    }
}
