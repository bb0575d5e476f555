/*
 * Converts the given array to a list and emits it downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ArrayToListEmitter {
    suspend fun emit(collector: FlowCollector<List<Any?>>, values: Array<Any?>) {
        val list = values.toList()
        collector.emit(list)
    }
}
