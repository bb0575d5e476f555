/*
 * Adapts a block with a CoroutineScope receiver into a plain suspend function of a scope, binding
 * the collector fixed at construction.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class BlockInvokingCoroutine(
    private val block: suspend CoroutineScope.(FlowCollector<Any?>) -> Unit,
    private val collector: FlowCollector<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        block(coroutineScope, collector)
    }
}
