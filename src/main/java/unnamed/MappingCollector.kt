/*
 * Wraps each value, which must be an EventPayload, in a WrappedEvent before sending it downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappingCollector(
  private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    downstream.emit(WrappedEvent(value as EventPayload))
  }
}
