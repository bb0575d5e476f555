/*
 * Forwards the content of each emitted WrappedValue downstream, or null for null; any other
 * non-null value fails the cast.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FieldMappingCollector(
    val delegate: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit {
        val wrapped = value as WrappedValue?
        delegate.emit(wrapped?.content)
    }
}
