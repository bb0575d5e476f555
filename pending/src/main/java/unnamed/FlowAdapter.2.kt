package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowAdapter(
    private val upstream: Flow<DataStreamMessage>
) : Flow<StreamBasicData> {

    override suspend fun collect(
        out: FlowCollector<StreamBasicData>
    ) {
        // Each upstream message goes through FlowAdapterCollector, which writes to out.
        upstream.collect(FlowAdapterCollector(out))
    }

}
