package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each SourceState through transform and emits exactly one response downstream per input, in
 * order.
 */
class SourceStateMappingCollector(
    private val downstream: FlowCollector<SourceStateResponse>,
    private val transform: (SourceState) -> SourceStateResponse,
) : FlowCollector<SourceState> {
    override suspend fun emit(value: SourceState) {
        downstream.emit(transform(value))
    }
}
