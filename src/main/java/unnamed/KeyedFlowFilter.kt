package unnamed

class KeyedFlowFilter(
    private val key: KeyProvider,
    private val expectedValue: ExpectedValue,
    private val action: suspend (StateContext, Any?) -> Unit
) : suspend (StateContext, Any?) -> Unit {
    /**
     * Runs the action only when the nearest node holding the key has the expected value.
     */
    override suspend fun invoke(ctx: StateContext, value: Any?) {
        val stateValue = ctx.value as? StateValue ?: return
        val root = stateValue.node

        var current: StateNode = root
        var targetValue: Any? = null

        // Walk up the parents until one of them holds a value for the key
        while (current != null) {
            targetValue = StateUtils.toMap(current).map[key.key]
            if (targetValue != null)
                break

            val parent = current.parent ?: break
            current = parent
        }

        // Reached the root without a value: look it up in the root's snapshot
        if (targetValue == null && current is RootNode)
            targetValue = StateUtils.toMap(SnapshotUtils.snapshotOf(current)).map[key.key]

        // Without any value for the key, the comparison is against null.
        if (targetValue == expectedValue)
            action(ctx, value)
    }
}
