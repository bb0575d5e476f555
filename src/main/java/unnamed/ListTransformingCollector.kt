/*
 * Flow collector that takes each value as a list of audio devices, sorts it with sortDevices and
 * sends the sorted list downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ListTransformingCollector(
  private val downstream: FlowCollector<Any?>,
  private val transformer: MiniAudioDeviceManager,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    @Suppress("UNCHECKED_CAST") val list = value as List<AudioDevice>
    val sortDevices = transformer.sortDevices(list)
    downstream.emit(sortDevices)
  }
}
