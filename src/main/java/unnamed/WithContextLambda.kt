/*
 * Runs a ChannelLambda built from the owner, route and envelope on the owner's dispatcher.
 */
package unnamed

import kotlinx.coroutines.withContext

internal class WithContextLambda(
    private val owner: ServiceHolder
) : suspend (Envelope, Route) -> Unit {

    override suspend fun invoke(envelope: Envelope, channel: Route) {
        withContext(
            owner.dispatcher,
            ChannelLambda(owner, channel, envelope)
        )
    }
}
