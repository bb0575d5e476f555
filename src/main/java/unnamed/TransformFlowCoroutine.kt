/*
 * Coroutine body that ignores its scope and runs the transformer on the stored collector and
 * input, suspending until it finishes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class TransformFlowCoroutine(
    private val transformer: FlowTransformer,
    private val collector: FlowCollector<Any?>,
    private val input: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        transformer.transform(collector, input)
    }
}
