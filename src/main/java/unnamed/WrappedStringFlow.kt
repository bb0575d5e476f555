/*
 * Exposes a StringSource as a Flow of WrappedString by collecting it through a
 * FlowAdapterCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WrappedStringFlow(private val delegate: StringSource) : Flow<WrappedString> {
    override suspend fun collect(collector: FlowCollector<WrappedString>) {
        delegate.collect(FlowAdapterCollector(collector))
    }
}
