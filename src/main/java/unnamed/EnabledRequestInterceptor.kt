/*
 * Accepts only events whose request settings are enabled, and handles each accepted event by
 * running an EventHandlingBlock.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

internal class EnabledRequestInterceptor(
    val owner: HandlerOwner,
    val policy: HandlerPolicy,
) : RequestInterceptor {
    override fun accepts(event: HandlerEvent): Boolean {
        val options = event.request.options
        return options.settings.enabled
    }

    override suspend fun handle(event: HandlerEvent) {
        // coroutineScope suspends until the block and all its children finish, so handle returns
        // only then.
        coroutineScope(EventHandlingBlock(this, event, null))
    }
}
