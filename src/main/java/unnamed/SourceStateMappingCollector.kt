package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SourceStateMappingCollector(
    private val downstream: FlowCollector<Response5>,
    private val transform: (SourceState) -> Response5,
) : FlowCollector<SourceState> {
    /**
     * Maps each value synchronously, one by one, in upstream order.
     */
    override suspend fun emit(value: SourceState) {
        downstream.emit(transform(value))
    }
}
