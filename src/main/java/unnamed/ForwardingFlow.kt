package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold: each collect call starts a separate collection of downstream.
 */
class ForwardingFlow(
  private val downstream: Flow<Any?>,
) : Flow<Any?> {

  override suspend fun collect(collector: FlowCollector<Any?>) {
    // Each collector is wrapped in ForwardingCollector before collection starts.
    downstream.collect(ForwardingCollector(collector))
  }
}
