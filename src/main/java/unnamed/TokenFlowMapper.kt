/*
 * Maps each token to a UI state through NetworkStateMapper and forwards it; a null token forwards
 * null.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TokenFlowMapper(private val delegate: FlowCollector<UiState?>) : FlowCollector<Token?> {
    override suspend fun emit(value: Token?) {
        val mapped = value?.let {
            NetworkStateMapper.toUiState(it)
        }
        delegate.emit(mapped)
    }
}
