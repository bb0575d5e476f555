/*
 * Forwards a state item to the handler only when its unwrapped ItemState key equals the handler's
 * target.
 */
package unnamed

class ItemMatchFilter(
    private val handler: Handler
) : suspend (FlowScope, StateItem) -> Unit {
    override suspend fun invoke(scope: FlowScope, item: StateItem) {
        val state = Optional.unwrap(item.state) as ItemState
        if (state.key == handler.target)
            handler.handle(item)
    }
}
