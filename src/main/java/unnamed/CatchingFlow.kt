/*
 * Collects the wrapped flow through the library's internal catchImpl, and when the upstream
 * failed, runs the action with the same collector and the cause.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl

internal class CatchingFlow(
    private val flow: Flow<Any>,
    private val action: suspend FlowCollector<Any>.(Throwable) -> Unit,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        val cause = flow.catchImpl(collector)
        // A null cause means the upstream completed without an exception, so the action is
        // skipped.
        if (cause != null) {
            action(collector, cause)
        }
    }
}
