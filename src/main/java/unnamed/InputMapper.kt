/*
 * Maps each emitted `Input` to a `Converted` value that copies its range fields and wraps its
 * name, then forwards it downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class InputMapper(private val delegate: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value that is not an `Input` makes this cast throw a `ClassCastException`.
        value as Input
        // A null range or name stays null in the mapped value.
        val mappedRange: Range? = value.range?.let { Range(it.start, it.end, it.step) }
        val mappedValue: String? = value.name
        delegate.emit(Converted(Mapped(mappedRange, mappedValue?.let { NameValue(it) })))
    }
}
