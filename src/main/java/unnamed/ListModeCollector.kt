/*
 * Forwards each list unchanged when ListModes.index(mode) is 0 or 1; any other index throws
 * NoWhenBranchMatchedException and nothing is emitted.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ListModeCollector(
    private val upstream: FlowCollector<List<Any>>,
    private val mode: Int,
    options: ListSettings,
) : FlowCollector<List<Any>> {
    override suspend fun emit(value: List<Any>) {
        val result =
            when (ListModes.index(mode)) {
                0, 1 -> value
                else -> throw NoWhenBranchMatchedException()
            }
        upstream.emit(result)
    }
}
