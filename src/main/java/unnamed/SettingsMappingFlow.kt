/*
 * Exposes a shared flow as a plain Flow and wraps each collector in SettingsCollector with the
 * given mapper.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class SettingsMappingFlow(
  delegate: MutableSharedFlow<Any?>,
  private val settings: SettingsMapper,
) : Flow<Any?> {

  private val delegate: Flow<Any?> = delegate

  override suspend fun collect(collector: FlowCollector<Any?>) {
    delegate.collect(SettingsCollector(collector, settings))
  }
}
